/*
 * Routes every Swing document event (insert, removal, attribute change) to one editor callback,
 * passing the editor's current content document, pending state and saved state.
 */
package MelvoLor;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class EditorDocumentListener implements DocumentListener
{
	private EditorPanel editor;
	 
	EditorDocumentListener(EditorPanel editor)
	{
		this.editor = editor;
	}

	@Override
	public final void insertUpdate(DocumentEvent evt)
	{
		// These fields are read when each event fires, not captured at construction, so later
		// reassignments in the editor are seen.
		editor.setEditorDocumentState(editor.contentDocument, editor.pendingState, editor.savedState);
	}

	@Override
	public final void removeUpdate(DocumentEvent evt)
	{
		editor.setEditorDocumentState(editor.contentDocument, editor.pendingState, editor.savedState);
	}

	@Override
	public final void changedUpdate(DocumentEvent evt)
	{
		// Attribute-only changes get the same handling as text edits.
		editor.setEditorDocumentState(editor.contentDocument, editor.pendingState, editor.savedState);
	}
}
