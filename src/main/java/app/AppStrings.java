package app;

/**
 * Texts of the lookup dialog; its search label has no text.
 */
final class AppStrings {
    static String defaultLabelText = "";
}
