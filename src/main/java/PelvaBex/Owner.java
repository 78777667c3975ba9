/*
 * Panel holding a source text area, two view areas and four small fields. Both document listeners
 * on the source's document are given this owner. Static readers return the source's caret,
 * selection and full text and the four fields' texts. updateState, readDocument and refresh take
 * the target along with those values. One edit notifies both listeners, and only
 * CaretStateDocumentListener checks focus.
 */
package PelvaBex;

import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * Text owner: while its text component has the focus, edits refresh its edit state and two views
 * (CaretStateDocumentListener); every edit refreshes its four fields (DocumentUpdateListener).
 */
final class Owner extends JPanel {

    final JTextComponent textComponent = new JTextArea(5, 30);
    /**
     * editState is a plain Object with no fields; it is only passed by identity to updateState.
     */
    final Object editState = new Object();
    final JTextComponent primaryView = new JTextArea(5, 30);
    final JTextComponent secondaryView = new JTextArea(5, 30);
    final JTextField firstField = new JTextField(10);
    final JTextField secondField = new JTextField(10);
    final JTextField thirdField = new JTextField(10);
    final JTextField fourthField = new JTextField(10);

    Owner() {
        initComponents();
    }

    private void initComponents() {
        // The listeners share the source document, so each edit reaches both, whichever has focus.
        textComponent.getDocument().addDocumentListener(new CaretStateDocumentListener(this));
        textComponent.getDocument().addDocumentListener(new DocumentUpdateListener(this));
        add(textComponent);
        add(primaryView);
        add(secondaryView);
        add(firstField);
        add(secondField);
        add(thirdField);
        add(fourthField);
    }

    String primarySnapshot() {
        return primaryView.getText();
    }

    String secondarySnapshot() {
        return secondaryView.getText();
    }

    static int readCaret(Owner owner) {
        return owner.textComponent.getCaretPosition();
    }

    /**
     * getSelectedText returns null when the selection is empty, so updateState and readDocument
     * may receive null here.
     */
    static String readSelection(Owner owner) {
        return owner.textComponent.getSelectedText();
    }

    static String getContext(Owner owner) {
        return owner.textComponent.getText();
    }

    /**
     * These return the field texts typed as Object, which matches the target parameter of refresh.
     */
    static Object getFirstTarget(Owner owner) {
        return owner.firstField.getText();
    }

    static Object getSecondTarget(Owner owner) {
        return owner.secondField.getText();
    }

    static Object getThirdTarget(Owner owner) {
        return owner.thirdField.getText();
    }

    static Object getFourthTarget(Owner owner) {
        return owner.fourthField.getText();
    }

    static void updateState(Object state, int caret, String selection) {
        // Does nothing.
    }

    static void readDocument(Owner owner, JTextComponent view, String selection, String snapshot) {
        // Does nothing.
    }

    static void refresh(JTextField field, String context, Object target) {
        // Does nothing.
    }
}
