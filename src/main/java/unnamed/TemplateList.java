/*
 * Builds the catalog of card templates in a static list: each construction replaces templates with
 * a fresh list of 15 entries, so it stays null until a TemplateList is created and is shared by
 * every reader afterward. The order of the add calls fixes each template's index. Each entry is
 * type 2 and gives a date slot, a time slot and two name slots, each with text, size, hex color, x
 * and y position and a font asset path. Every entry uses one font for all four slots, and all but
 * one use one color throughout.
 */
package unnamed;

import java.util.ArrayList;

public class TemplateList {
    /**
     * Public and static, so each new TemplateList overwrites the list that earlier readers see.
     */
    public static ArrayList<CardTemplate> templates;

    public TemplateList() {
        templates = new ArrayList<>();
 // Only the first entry uses literal labels in all four slots; the rest use " Date" with a leading
 // space and DefaultTexts.placeholder for the time and first name slots.
 templates.add(new CardTemplate(2, "Date", 28, "#575d47", 321, 934, "fonts/2_Felipa-Regular.otf", "Time", 28, "#575d47", 321, 999, "fonts/2_Felipa-Regular.otf", "Name", 28, "#575d47", 40, 787, "fonts/2_Felipa-Regular.otf", "Name", 28, "#575d47", 410, 787, "fonts/2_Felipa-Regular.otf"));
        // Arguments follow the CardTemplate constructor: type, then date, time, first name and
        // second name, each as text, size, color, x, y and font path. In every entry the time y is
        // larger than the date y.
        templates.add(new CardTemplate(2, " Date", 28, "#836666", 328, 952, "fonts/2_Felipa-Regular.otf", DefaultTexts.placeholder, 28, "#836666", 328, 1010, "fonts/2_Felipa-Regular.otf", DefaultTexts.placeholder, 28, "#836666", 234, 668, "fonts/2_Felipa-Regular.otf", "Name", 28, "#836666", 234, 810, "fonts/2_Felipa-Regular.otf"));
        templates.add(new CardTemplate(2, " Date", 28, "#444141", 307, 868, "fonts/3_BALLW_0.TTF", DefaultTexts.placeholder, 28, "#444141", 307, 965, "fonts/3_BALLW_0.TTF", DefaultTexts.placeholder, 28, "#444141", 91, 604, "fonts/3_BALLW_0.TTF", "Name", 28, "#444141", 436, 740, "fonts/3_BALLW_0.TTF"));
        templates.add(new CardTemplate(2, " Date", 28, "#4b0017", 327, 1118, "fonts/4_GreatVibes-Regular.otf", DefaultTexts.placeholder, 28, "#4b0017", 327, 1191, "fonts/4_GreatVibes-Regular.otf", DefaultTexts.placeholder, 28, "#4b0017", 40, 800, "fonts/4_GreatVibes-Regular.otf", "Name", 28, "#4b0017", 400, 940, "fonts/4_GreatVibes-Regular.otf"));
        // The only entry whose time x differs from its date x (319 against 306); every other entry
        // puts both at the same x.
        templates.add(new CardTemplate(2, " Date", 24, "#4f4e52", 306, 1012, "fonts/5_GreatVibes-Regular.otf", DefaultTexts.placeholder, 24, "#4f4e52", 319, 1096, "fonts/5_GreatVibes-Regular.otf", DefaultTexts.placeholder, 24, "#4f4e52", 91, 719, "fonts/5_GreatVibes-Regular.otf", "Name", 24, "#4f4e52", 425, 842, "fonts/5_GreatVibes-Regular.otf"));
        // The only entry whose colors differ between slots: the two names are #ffffff at size 20,
        // while date and time are #a74c6f at size 24.
        templates.add(new CardTemplate(2, " Date", 24, "#a74c6f", 316, 1081, "fonts/6_Arvo-Regular.ttf", DefaultTexts.placeholder, 24, "#a74c6f", 316, 1162, "fonts/6_Arvo-Regular.ttf", DefaultTexts.placeholder, 20, "#ffffff", 270, 819, "fonts/6_Arvo-Regular.ttf", "Name", 20, "#ffffff", 270, 935, "fonts/6_Arvo-Regular.ttf"));
        templates.add(new CardTemplate(2, " Date", 24, "#5b5b5f", 287, 978, "fonts/7_AlexBrush-Regular.ttf", DefaultTexts.placeholder, 24, "#5b5b5f", 287, 1052, "fonts/7_AlexBrush-Regular.ttf", DefaultTexts.placeholder, 24, "#5b5b5f", 60, 680, "fonts/7_AlexBrush-Regular.ttf", "Name", 24, "#5b5b5f", 425, 812, "fonts/7_AlexBrush-Regular.ttf"));
        templates.add(new CardTemplate(2, " Date", 28, "#7c585a", 314, 1110, "fonts/8_Mightype Script.otf", DefaultTexts.placeholder, 28, "#7c585a", 314, 1180, "fonts/8_Mightype Script.otf", DefaultTexts.placeholder, 28, "#7c585a", 96, 836, "fonts/8_Mightype Script.otf", "Name", 28, "#7c585a", 425, 962, "fonts/8_Mightype Script.otf"));
        // Both names share y 680 here, as they share 787 in the first entry; in most other entries
        // the second name has the larger y.
        templates.add(new CardTemplate(2, " Date", 28, "#ffffff", 323, 834, "fonts/9_EuphoriaScript-Regular.otf", DefaultTexts.placeholder, 28, "#ffffff", 323, 953, "fonts/9_EuphoriaScript-Regular.otf", DefaultTexts.placeholder, 28, "#ffffff", 122, 680, "fonts/9_EuphoriaScript-Regular.otf", "Name", 28, "#ffffff", 415, 680, "fonts/9_EuphoriaScript-Regular.otf"));
        templates.add(new CardTemplate(2, " Date", 28, "#fb004a", 330, 1120, "fonts/10_GreatVibes-Regular.otf", DefaultTexts.placeholder, 28, "#fb004a", 330, 1190, "fonts/10_GreatVibes-Regular.otf", DefaultTexts.placeholder, 28, "#fb004a", 138, 880, "fonts/10_GreatVibes-Regular.otf", "Name", 28, "#fb004a", 400, 980, "fonts/10_GreatVibes-Regular.otf"));
        // Name slots here use a smaller size (16) than date and time (18).
        templates.add(new CardTemplate(2, " Date", 18, "#09131f", 304, 929, "fonts/11_Digory_Doodles_PS.ttf", DefaultTexts.placeholder, 18, "#09131f", 304, 1019, "fonts/11_Digory_Doodles_PS.ttf", DefaultTexts.placeholder, 16, "#09131f", 123, 617, "fonts/11_Digory_Doodles_PS.ttf", "Name", 16, "#09131f", 400, 812, "fonts/11_Digory_Doodles_PS.ttf"));
        templates.add(new CardTemplate(2, " Date", 24, "#191919", 363, 1041, "fonts/12_Domine-Regular_0.ttf", DefaultTexts.placeholder, 24, "#191919", 363, 1136, "fonts/12_Domine-Regular_0.ttf", DefaultTexts.placeholder, 24, "#191919", 155, 780, "fonts/12_Domine-Regular_0.ttf", "Name", 24, "#191919", 420, 892, "fonts/12_Domine-Regular_0.ttf"));
        // The two names sit at nearly the same height (853 and 852), and their size (15) is larger
        // than the date and time size (14).
        templates.add(new CardTemplate(2, " Date", 14, "#58595b", 306, 1028, "fonts/13_Digory_Doodles_PS.ttf", DefaultTexts.placeholder, 14, "#58595b", 306, 1112, "fonts/13_Digory_Doodles_PS.ttf", DefaultTexts.placeholder, 15, "#58595b", 65, 853, "fonts/13_Digory_Doodles_PS.ttf", "Name", 15, "#58595b", 415, 852, "fonts/13_Digory_Doodles_PS.ttf"));
        templates.add(new CardTemplate(2, " Date", 28, "#131718", 316, 1039, "fonts/14_GreatVibes-Regular.otf", DefaultTexts.placeholder, 28, "#131718", 316, 1133, "fonts/14_GreatVibes-Regular.otf", DefaultTexts.placeholder, 28, "#131718", 150, 753, "fonts/14_GreatVibes-Regular.otf", "Name", 28, "#131718", 390, 876, "fonts/14_GreatVibes-Regular.otf"));
        // Size 27 is used for every slot here, and the second name's x (250) is the smallest
        // second-name x in the list.
        templates.add(new CardTemplate(2, " Date", 27, "#e7a512", 214, 955, "fonts/15_Balkeno_0.ttf", DefaultTexts.placeholder, 27, "#e7a512", 214, 1055, "fonts/15_Balkeno_0.ttf", DefaultTexts.placeholder, 27, "#e7a512", 85, 660, "fonts/15_Balkeno_0.ttf", "Name", 27, "#e7a512", 250, 840, "fonts/15_Balkeno_0.ttf"));


    }
}
