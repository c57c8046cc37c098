package unnamed;

/**
 * The position of the card template picked last in the Cards tab.
 */
public class SelectionHolder {
    public static int selectedIndex;
}
