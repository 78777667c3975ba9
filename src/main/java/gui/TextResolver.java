package gui;


/**
 * Resolves the text shown for a combo box choice (ComboSelectionListener). Nothing in the tree
 * says more, so the text is shown as it is.
 */
final class TextResolver {

    static final TextResolver instance = new TextResolver();

    String resolve(String text) {
        return text;
    }
}
