package app;

/**
 * Texts of the lookup dialog; the first commit gives no text for its search label.
 */
final class AppStrings {
    static String defaultLabelText = "";
}
