package unnamed;

/**
 * The label that a template shows in a field until the user fills it in.
 */
public class DefaultTexts {
    public static String placeholder = "Tap to edit";
}
