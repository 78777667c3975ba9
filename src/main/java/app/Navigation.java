package app;

/**
 * The form a pick of the drug picker goes to; the picker clears its name once a row is taken.
 */
final class Navigation {
    static final Navigation target = new Navigation();
    String formName = "";
}
