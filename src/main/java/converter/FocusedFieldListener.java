package converter;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Listens to document changes and, while the source field has the focus, parses its text and lets the owner
 * update the target field.
 */
final class FocusedFieldListener implements DocumentListener
{

    // Fields //////////////////////////////////////////////////////////////////////////////////////////////////////////

    /** The owner this document listener is attached to. */
    private ConverterPanel m_owner;

    /** The source field. */
    private JTextField sourceField;

    /** The target field. */
    private JTextField targetField;

    /** The field whose text is passed on together with the parsed value. */
    private JTextField resultField;


    // Constructors ////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new document listener.
     * @param owner     The owner this document listener is attached to.
     * @param sourceField   The source text field.
     * @param targetField   The target text field.
     * @param resultField   The text field whose text is passed on with the parsed value.
     */
    FocusedFieldListener(ConverterPanel owner, JTextField sourceField,
        JTextField targetField, JTextField resultField)
    {
        m_owner = owner;
        this.sourceField = sourceField;
        this.targetField = targetField;
        this.resultField = resultField;
    }


    // Methods /////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Performs actions if an element is inserted.
     * @param e Data about the change.
     * @see DocumentListener#insertUpdate(DocumentEvent)
     */
    @Override
    public final void insertUpdate(DocumentEvent e)
    {
        // Only the field the user is typing in reacts. Text set into this field by code while
        // another field holds the focus, such as an update from the owner, is skipped, so such an
        // update does not trigger another one.
        if (sourceField.isFocusOwner())
        {
            // The whole current text is parsed on each change, so the value matches the full field
            // rather than only the inserted piece.
            Double value = utils.FormatUtils.parseLenient(sourceField.getText());

            // The result text is read at event time, so a change to it applies from the next edit.
            // Swing forbids changing sourceField's own document inside this notification.
            m_owner.updateField(targetField, resultField.getText(), value);
        }
    }

    /**
     * Performs actions if an element is removed.
     * @param e Data about the change.
     * @see DocumentListener#removeUpdate(DocumentEvent)
     */
    @Override
    public final void removeUpdate(DocumentEvent e)
    {
        // Same steps as insertUpdate, so deleting characters updates the target just as typing
        // does.
        if (sourceField.isFocusOwner())
        {
            Double value = utils.FormatUtils.parseLenient(sourceField.getText());

            m_owner.updateField(targetField, resultField.getText(), value);
        }
    }

    /**
     * Performs actions if an element is changed.
     * @param e Data about the change.
     * @see DocumentListener#changedUpdate(DocumentEvent)
     */
    @Override
    public final void changedUpdate(DocumentEvent e)
    {
        // Attribute changes leave the text as it is, so this repeats the update with the same
        // input.
        if (sourceField.isFocusOwner())
        {
            Double value = utils.FormatUtils.parseLenient(sourceField.getText());

            m_owner.updateField(targetField, resultField.getText(), value);
        }
    }
}
