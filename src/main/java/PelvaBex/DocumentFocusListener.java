/*
 * Copies edits from the owning editor panel's input field into its preview field, then refreshes
 * the edit and caret markers. All three document callbacks run this same sequence, but only while
 * the input field holds focus.
 */
package PelvaBex;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class DocumentFocusListener implements DocumentListener
{
	/**
	 * Assigned only in the constructor and read on every document event.
	 */
	private EditorPanel owner;

	DocumentFocusListener(EditorPanel editorPanel)
	{
		owner = editorPanel;
	}

	// Edits are only propagated while the user is typing in the input field.
	@Override
	public final void insertUpdate(DocumentEvent evt)
	{
		if (owner.inputField.isFocusOwner())
		{
			// The text sync runs first; after it, the edit marker is refreshed from the owner's
			// preview text and the caret marker from its caret position.
			EditorPanel.syncText(owner.previewField, EditorPanel.sourceText(owner),
					EditorPanel.suppressUpdates(owner));
			EditorPanel.refreshView(owner, owner.editMarker, EditorPanel.suppressUpdates(owner),
					owner.previewText());
			EditorPanel.refreshView(owner, owner.caretMarker, EditorPanel.suppressUpdates(owner),
					owner.caretPosition());
		}
	}

	@Override
	public final void removeUpdate(DocumentEvent evt)
	{
		// Deletions take the same path as insertions.
		if (owner.inputField.isFocusOwner())
		{
			EditorPanel.syncText(owner.previewField, EditorPanel.sourceText(owner),
					EditorPanel.suppressUpdates(owner));
			EditorPanel.refreshView(owner, owner.editMarker, EditorPanel.suppressUpdates(owner),
					owner.previewText());
			EditorPanel.refreshView(owner, owner.caretMarker, EditorPanel.suppressUpdates(owner),
					owner.caretPosition());
		}
	}

	@Override
	public final void changedUpdate(DocumentEvent evt)
	{
		// Under Swing's DocumentListener contract this reports attribute changes, yet it runs the
		// full text sync too.
		if (owner.inputField.isFocusOwner())
		{
			EditorPanel.syncText(owner.previewField, EditorPanel.sourceText(owner),
					EditorPanel.suppressUpdates(owner));
			EditorPanel.refreshView(owner, owner.editMarker, EditorPanel.suppressUpdates(owner),
					owner.previewText());
			EditorPanel.refreshView(owner, owner.caretMarker, EditorPanel.suppressUpdates(owner),
					owner.caretPosition());
		}
	}
}
