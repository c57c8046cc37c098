package unnamed;

/**
 * A mutable holder for where and how the four text fields of a card are drawn.
 */
public class CardTemplate {
    /**
     * Every template built in TemplateList passes 2.
     */
    public int type;

    /* Date */
    public String dateText;
    public int dateTextSize;
    /**
     * Colours are kept as strings such as "#575d47".
     */
    public String dateColor;
    public int dateX;
    public int dateY;
    /**
     * A relative font path such as "fonts/2_Felipa-Regular.otf".
     */
    public String dateFont;
    /* Time */
    public String timeText;
    public int timeTextSize;
    public String timeColor;
    public int timeX;
    public int timeY;
    public String timeFont;

    /* Name1 */
    public String nameText;
    public int nameTextSize;
    public String nameColor;
    public int nameX;
    public int nameY;
    public String nameFont;
    /* Name2 */
    public String name2Text;
    public int name2TextSize;
    public String name2Color;
    public int name2X;
    public int name2Y;
    public String name2Font;
    
    /**
     * @param dateText     Date Text Value
     * @param dateTextSize Date Text Size
     * @param dateColor    Date Text Color
     * @param dateX        Date X Position
     * @param dateY        Date Y Position
     * @param dateFont     Date Font Path
     * @param timeText     Time Text Value
     * @param timeTextSize Time Text Size
     * @param timeColor    Time Text Color
     * @param timeX        Time X Position
     * @param timeY        Time Y Position
     * @param timeFont     Time Font Path
     * @param name1Text     Name1 Text Value
     * @param name1TextSize Name1 Text Size
     * @param name1Color    Name1 Text Color
     * @param name1X        Name1 X Position
     * @param name1Y        Name1 Y Position
     * @param name1Font     Name1 Font Path
     * @param name2Text     Name2 Text Value
     * @param name2TextSize Name2 Text Size
     * @param name2Color    Name2 Text Color
     * @param name2X        Name2 X Position
     * @param name2Y        Name2 Y Position
     * @param name2Font     Name2 Font Path
     */
    public CardTemplate(int type, String dateText, int dateTextSize, String dateColor, int dateX, int dateY, String dateFont, String timeText, int timeTextSize, String timeColor, int timeX, int timeY, String timeFont, String name1Text, int name1TextSize, String name1Color, int name1X, int name1Y, String name1Font, String name2Text, int name2TextSize, String name2Color, int name2X, int name2Y, String name2Font) {
        this.type = type;
        this.dateText = dateText;
        this.dateTextSize = dateTextSize;
        this.dateColor = dateColor;
        this.dateX = dateX;
        this.dateY = dateY;
        this.dateFont = dateFont;
        this.timeText = timeText;
        this.timeTextSize = timeTextSize;
        this.timeColor = timeColor;
        this.timeX = timeX;
        this.timeY = timeY;
        this.timeFont = timeFont;
        // The name1 parameters are stored in the name fields, which have no 1 suffix.
        this.nameText = name1Text;
        this.nameTextSize = name1TextSize;
        this.nameColor = name1Color;
        this.nameX = name1X;
        this.nameY = name1Y;
        this.nameFont = name1Font;
        this.name2Text = name2Text;
        this.name2TextSize = name2TextSize;
        this.name2Color = name2Color;
        this.name2X = name2X;
        this.name2Y = name2Y;
        this.name2Font = name2Font;
    }
}
