package QuareLio;

/**
 * Converts the text of app.MainFrame's input field for its output label (TextSyncListener).
 * The text is shown as it is.
 */
final class TextConverter {

    static final TextConverter instance = new TextConverter();

    String convert(String text) {
        return text;
    }
}
