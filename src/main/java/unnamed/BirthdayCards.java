/*
 * Builds, on construction, a fixed catalogue of twenty card layouts and publishes it through a
 * static list, where list position identifies a design. Each entry is one CardTemplate call taking
 * a leading int and then four groups of the same shape: a text, an int, a "#rrggbb" colour string,
 * two ints and a font asset path. Because the list is static but assigned in the constructor, it
 * stays null until an instance is built, and each new instance replaces it with a fresh list of
 * the same contents.
 */
package unnamed;

import java.util.ArrayList;

public class BirthdayCards
{
    /**
     * Shared by every caller; readers index into it by position, so reordering the add calls below
     * changes which design each index selects.
     */
    public static ArrayList<CardTemplate> cards;

    public BirthdayCards()
    {
        // Reassigned rather than cleared, so code still holding a previous list keeps its old
        // reference while the static field points at the new one.
        cards = new ArrayList<>();
        // Index 0 is the only entry whose four texts are Date, Time, Name and Name; every later
        // entry starts with the two-line greeting and two DefaultTexts.placeholder texts before
        // Name.
        cards.add(new CardTemplate(2,"Date",26,"#5a1e32",319,715,"fonts/font16.ttf","Time",26,"#5a1e32",319,795,"fonts/font16.ttf","Name",26,"#5a1e32",90,420,"fonts/font16.ttf","Name",26,"#5a1e32",350,570,"fonts/font16.ttf"));
        // Within each entry all four groups repeat one colour and one font file, and the embedded
        // newline with leading spaces makes the greeting draw as two indented lines; this entry
        // uses size 23 for all four groups.
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 23,"#1f3a5f",333,1105,"fonts/font17.ttf",DefaultTexts.placeholder, 23,"#1f3a5f",333,1170,"fonts/font17.ttf",DefaultTexts.placeholder,23,"#1f3a5f",90,857,"fonts/font17.ttf","Name",23,"#1f3a5f",454,857,"fonts/font17.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"#3d2b56",319,788,"fonts/font18.ttf",DefaultTexts.placeholder, 28,"#3d2b56",323,876,"fonts/font18.ttf",DefaultTexts.placeholder,28,"#3d2b56",40,295,"fonts/font18.ttf","Name",28,"#3d2b56",442,295,"fonts/font18.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"#6b2d0f",306,753,"fonts/font19.ttf",DefaultTexts.placeholder, 28,"#6b2d0f",306,885,"fonts/font19.ttf",DefaultTexts.placeholder,27,"#6b2d0f",48,525,"fonts/font19.ttf","Name",27,"#6b2d0f",411,525,"fonts/font19.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"#0f4d3a",322,832,"fonts/font20.ttf",DefaultTexts.placeholder, 28,"#0f4d3a",317,910,"fonts/font20.ttf",DefaultTexts.placeholder,28,"#0f4d3a",234,560,"fonts/font20.ttf","Name",28,"#0f4d3a",230,695,"fonts/font20.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"#4a1c2c",304,745,"fonts/font21.ttf",DefaultTexts.placeholder, 28,"#4a1c2c",313,826,"fonts/font21.ttf",DefaultTexts.placeholder,28,"#4a1c2c",100,329,"fonts/font21.ttf","Name",28,"#4a1c2c",392,491,"fonts/font21.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"#2e3b1f",397,776,"fonts/font22.ttf",DefaultTexts.placeholder, 28,"#2e3b1f",391,876,"fonts/font22.ttf",DefaultTexts.placeholder,28,"#2e3b1f",81,320,"fonts/font22.ttf","Name",28,"#2e3b1f",329,530,"fonts/font22.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"#5c2a48",313,775,"fonts/font23.ttf",DefaultTexts.placeholder, 28,"#5c2a48",302,861,"fonts/font23.ttf",DefaultTexts.placeholder,28,"#5c2a48",91,424,"fonts/font23.ttf","Name",28,"#5c2a48",372,567,"fonts/font23.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"#1c3d4a",300,978,"fonts/font24.ttf",DefaultTexts.placeholder, 28,"#1c3d4a",297,1071,"fonts/font24.ttf",DefaultTexts.placeholder,28,"#1c3d4a",36,660,"fonts/font24.ttf","Name",28,"#1c3d4a",346,813,"fonts/font24.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 25,"#4d3319",328,906,"fonts/font25.ttf",DefaultTexts.placeholder, 25,"#4d3319",328,975,"fonts/font25.ttf",DefaultTexts.placeholder,28,"#4d3319",94,583,"fonts/font25.ttf","Name",28,"#4d3319",400,743,"fonts/font25.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 25,"#33214d",300,843,"fonts/font26.ttf",DefaultTexts.placeholder, 25,"#33214d",300,916,"fonts/font26.ttf",DefaultTexts.placeholder,22,"#33214d",280,488,"fonts/font26.ttf","Name",22,"#33214d",280,628,"fonts/font26.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"#6a1b3a",288,801,"fonts/font27.ttf",DefaultTexts.placeholder, 28,"#6a1b3a",283,880,"fonts/font27.ttf",DefaultTexts.placeholder,28,"#6a1b3a",60,446,"fonts/font27.ttf","Name",28,"#6a1b3a",400,652,"fonts/font27.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"#173c2e",290,900,"fonts/font28.ttf",DefaultTexts.placeholder, 28,"#173c2e",290,984,"fonts/font28.ttf",DefaultTexts.placeholder,28,"#173c2e",90,676,"fonts/font28.ttf","Name",28,"#173c2e",400,676,"fonts/font28.ttf"));

        // Entries keep the same pattern after the blank line, and list positions simply continue,
        // so this is index 13.
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"#402a14",301,1053,"fonts/font29.ttf",DefaultTexts.placeholder, 28,"#402a14",312,1131,"fonts/font29.ttf",DefaultTexts.placeholder,28,"#402a14",215,435,"fonts/font29.ttf","Name",28,"#402a14",350,592,"fonts/font29.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"#22305c",295,728,"fonts/font30.ttf",DefaultTexts.placeholder, 28,"#22305c",285,856,"fonts/font30.ttf",DefaultTexts.placeholder,28,"#22305c",120,551,"fonts/font30.ttf","Name",28,"#22305c",420,551,"fonts/font30.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"#5e2236",315,786,"fonts/font31.ttf",DefaultTexts.placeholder, 28,"#5e2236",307,863,"fonts/font31.ttf",DefaultTexts.placeholder,28,"#5e2236",135,530,"fonts/font31.ttf","Name",28,"#5e2236",365,650,"fonts/font31.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"#2b4030",310,752,"fonts/font33.ttf",DefaultTexts.placeholder, 28,"#2b4030",310,846,"fonts/font33.ttf",DefaultTexts.placeholder,28,"#2b4030",190,367,"fonts/font33.ttf","Name",28,"#2b4030",430,507,"fonts/font33.ttf"));
        // The first pair of groups uses size 18 and the second pair 14, the two smallest sizes in
        // the catalogue, while colour and font still match across all four groups.
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 18,"#4b2049",281,975,"fonts/font34.ttf",DefaultTexts.placeholder, 18,"#4b2049",286,1075,"fonts/font34.ttf",DefaultTexts.placeholder,14,"#4b2049",70,482,"fonts/font34.ttf","Name",14,"#4b2049",390,485,"fonts/font34.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"#1e3550",325,706,"fonts/font35.ttf",DefaultTexts.placeholder, 28,"#1e3550",325,792,"fonts/font35.ttf",DefaultTexts.placeholder,26,"#1e3550",160,495,"fonts/font35.ttf","Name",26,"#1e3550",420,495,"fonts/font35.ttf"));
        // Font files follow list order except here: font32 is added last, after font35, so it sits
        // at index 19 rather than right after font31 at index 15.
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"#5a2d1a",327,845,"fonts/font32.ttf",DefaultTexts.placeholder, 28,"#5a2d1a",317,919,"fonts/font32.ttf",DefaultTexts.placeholder,28,"#5a2d1a",80,440,"fonts/font32.ttf","Name",28,"#5a2d1a",400,575,"fonts/font32.ttf"));
    }
}
