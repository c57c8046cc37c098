package unnamed;

import java.util.ArrayList;

public class BirthdayCards
{
    public static ArrayList<CardTemplate> cards;

    public BirthdayCards()
    {
        cards = new ArrayList<>();
        cards.add(new CardTemplate(2,"Date",26,"",319,715,"fonts/font16.ttf","Time",26,"",319,795,"fonts/font16.ttf","Name",26,"",90,420,"fonts/font16.ttf","Name",26,"",350,570,"fonts/font16.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 23,"",333,1105,"fonts/font17.ttf",CardText.text, 23,"",333,1170,"fonts/font17.ttf",CardText.text,23,"",90,857,"fonts/font17.ttf","Name",23,"",454,857,"fonts/font17.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"",319,788,"fonts/font18.ttf",CardText.text, 28,"",323,876,"fonts/font18.ttf",CardText.text,28,"",40,295,"fonts/font18.ttf","Name",28,"",442,295,"fonts/font18.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"",306,753,"fonts/font19.ttf",CardText.text, 28,"",306,885,"fonts/font19.ttf",CardText.text,27,"",48,525,"fonts/font19.ttf","Name",27,"",411,525,"fonts/font19.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"",322,832,"fonts/font20.ttf",CardText.text, 28,"",317,910,"fonts/font20.ttf",CardText.text,28,"",234,560,"fonts/font20.ttf","Name",28,"",230,695,"fonts/font20.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"",304,745,"fonts/font21.ttf",CardText.text, 28,"",313,826,"fonts/font21.ttf",CardText.text,28,"",100,329,"fonts/font21.ttf","Name",28,"",392,491,"fonts/font21.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"",397,776,"fonts/font22.ttf",CardText.text, 28,"",391,876,"fonts/font22.ttf",CardText.text,28,"",81,320,"fonts/font22.ttf","Name",28,"",329,530,"fonts/font22.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"",313,775,"fonts/font23.ttf",CardText.text, 28,"",302,861,"fonts/font23.ttf",CardText.text,28,"",91,424,"fonts/font23.ttf","Name",28,"",372,567,"fonts/font23.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"",300,978,"fonts/font24.ttf",CardText.text, 28,"",297,1071,"fonts/font24.ttf",CardText.text,28,"",36,660,"fonts/font24.ttf","Name",28,"",346,813,"fonts/font24.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 25,"",328,906,"fonts/font25.ttf",CardText.text, 25,"",328,975,"fonts/font25.ttf",CardText.text,28,"",94,583,"fonts/font25.ttf","Name",28,"",400,743,"fonts/font25.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 25,"",300,843,"fonts/font26.ttf",CardText.text, 25,"",300,916,"fonts/font26.ttf",CardText.text,22,"",280,488,"fonts/font26.ttf","Name",22,"",280,628,"fonts/font26.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"",288,801,"fonts/font27.ttf",CardText.text, 28,"",283,880,"fonts/font27.ttf",CardText.text,28,"",60,446,"fonts/font27.ttf","Name",28,"",400,652,"fonts/font27.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"",290,900,"fonts/font28.ttf",CardText.text, 28,"",290,984,"fonts/font28.ttf",CardText.text,28,"",90,676,"fonts/font28.ttf","Name",28,"",400,676,"fonts/font28.ttf"));

        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"",301,1053,"fonts/font29.ttf",CardText.text, 28,"",312,1131,"fonts/font29.ttf",CardText.text,28,"",215,435,"fonts/font29.ttf","Name",28,"",350,592,"fonts/font29.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"",295,728,"fonts/font30.ttf",CardText.text, 28,"",285,856,"fonts/font30.ttf",CardText.text,28,"",120,551,"fonts/font30.ttf","Name",28,"",420,551,"fonts/font30.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"",315,786,"fonts/font31.ttf",CardText.text, 28,"",307,863,"fonts/font31.ttf",CardText.text,28,"",135,530,"fonts/font31.ttf","Name",28,"",365,650,"fonts/font31.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"",310,752,"fonts/font33.ttf",CardText.text, 28,"",310,846,"fonts/font33.ttf",CardText.text,28,"",190,367,"fonts/font33.ttf","Name",28,"",430,507,"fonts/font33.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 18,"",281,975,"fonts/font34.ttf",CardText.text, 18,"",286,1075,"fonts/font34.ttf",CardText.text,14,"",70,482,"fonts/font34.ttf","Name",14,"",390,485,"fonts/font34.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"",325,706,"fonts/font35.ttf",CardText.text, 28,"",325,792,"fonts/font35.ttf",CardText.text,26,"",160,495,"fonts/font35.ttf","Name",26,"",420,495,"fonts/font35.ttf"));
        cards.add(new CardTemplate(2,"  Happy \n Birthday", 28,"",327,845,"fonts/font32.ttf",CardText.text, 28,"",317,919,"fonts/font32.ttf",CardText.text,28,"",80,440,"fonts/font32.ttf","Name",28,"",400,575,"fonts/font32.ttf"));
    }
}
