package ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

// Every kind of document change is handled by the same editor callback.
final class EditorDocumentListener implements DocumentListener {
	private Editor editor;
	
	EditorDocumentListener(final Editor editor) {
		this.editor = editor;
	}

	@Override
	public final void insertUpdate(final DocumentEvent event) {
		// The event is dropped, so the editor cannot tell what changed or where.
		editor.onTextChanged();
	}
	
	@Override
	public final void removeUpdate(final DocumentEvent event) {
		editor.onTextChanged();
	}
	
	/**
	 * Attribute-only changes also land here, so onTextChanged runs even when the text itself is
	 * unchanged.
	 */
	@Override
	public final void changedUpdate(final DocumentEvent event) {
		editor.onTextChanged();
	}
}
