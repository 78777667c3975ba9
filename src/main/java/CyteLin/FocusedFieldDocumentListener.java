/*
 * Forwards text changes of the panel's inputField to onDocumentChanged only while that field holds
 * keyboard focus, so text set by code while focus is elsewhere is not reported.
 */
package CyteLin;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class FocusedFieldDocumentListener implements DocumentListener {
	private ComboCopyPanel owner;
	
	FocusedFieldDocumentListener(ComboCopyPanel owner) {
		this.owner = owner;
	}
	
	// Only edits made while the field has focus are reported to the owner.
	@Override
	public final void insertUpdate(DocumentEvent event) {
		if(this.owner.inputField.isFocusOwner()) {
			this.owner.onDocumentChanged();
		}
	}
	
	/**
	 * Removals and attribute changes go through the same focus check, so every kind of edit is
	 * treated alike.
	 */
	@Override
	public final void removeUpdate(DocumentEvent event) {
		if(this.owner.inputField.isFocusOwner()) {
			this.owner.onDocumentChanged();
		}
	}
	
	@Override
	public final void changedUpdate(DocumentEvent event) {
		if(this.owner.inputField.isFocusOwner()) {
			this.owner.onDocumentChanged();
		}
	}
}
