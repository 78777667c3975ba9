package CyteLin;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/************************************************************
 *
 * An extension of {@link DocumentListener} used to track
 * changes to a {@code Document}
 *
 ***********************************************************/
final class DocumentUpdateListener implements DocumentListener
{
    /** The owner that needs updated when the document changes */
    private FieldEditor owner;

    /********************************************************
     *
     * Constructor.
     *
     * @param  ownerRef  the object that owns the listener
     *
     *******************************************************/
    DocumentUpdateListener(FieldEditor ownerRef)
    {
        // No null check here; a null ownerRef only fails with a NullPointerException when the
        // first document event arrives.
        owner = ownerRef;
    }


    /********************************************************
     *
     * Handles the {@code DocumentEvent} fired when text is
     * inserted into the document.
     *
     * @param  ev  the {@code DocumentEvent}
     *
     *******************************************************/
    @Override
    public final void insertUpdate(DocumentEvent ev)
    {
        // Primary is refreshed first, then secondary and tertiary. currentValue(owner) is read
        // again for each call, so a later field sees the value as it stands after the earlier
        // updates.
        FieldEditor.refresh(owner.primaryField, owner.primaryText(), FieldEditor.currentValue(owner));
        FieldEditor.updateField(owner, owner.secondaryField, FieldEditor.currentValue(owner), owner.secondaryText());
        FieldEditor.updateField(owner, owner.tertiaryField, FieldEditor.currentValue(owner), owner.tertiaryText());
    }


    /********************************************************
     *
     * Handles the {@code DocumentEvent} fired when text is
     * removed from the document.
     *
     * @param  ev  the {@code DocumentEvent}
     *
     *******************************************************/
    @Override
    public final void removeUpdate(DocumentEvent ev)
    {
        // This is the same sequence as insertUpdate, so removing text refreshes all three fields
        // just as inserting does.
        FieldEditor.refresh(owner.primaryField, owner.primaryText(), FieldEditor.currentValue(owner));
        FieldEditor.updateField(owner, owner.secondaryField, FieldEditor.currentValue(owner), owner.secondaryText());
        FieldEditor.updateField(owner, owner.tertiaryField, FieldEditor.currentValue(owner), owner.tertiaryText());
    }


    /********************************************************
     *
     * Handles the {@code DocumentEvent} fired when any type
     * of attribute is changed in the document.
     *
     * @param  ev  the {@code DocumentEvent}
     *
     *******************************************************/
    @Override
    public final void changedUpdate(DocumentEvent ev)
    {
        // Attribute-only changes also run the full refresh, even when the text itself is
        // unchanged.
        FieldEditor.refresh(owner.primaryField, owner.primaryText(), FieldEditor.currentValue(owner));
        FieldEditor.updateField(owner, owner.secondaryField, FieldEditor.currentValue(owner), owner.secondaryText());
        FieldEditor.updateField(owner, owner.tertiaryField, FieldEditor.currentValue(owner), owner.tertiaryText());
    }
}
