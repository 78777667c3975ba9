/*
 * Forwards each action event it receives, unchanged, to Editor's onMouseEvent.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EditorOtherActionListener implements ActionListener {
	/**
	 * Set only by the constructor and never reassigned.
	 */
	private Editor editor;
	
	EditorOtherActionListener(final Editor editor) {
		this.editor = editor;
	}
	
	@Override
	public final void actionPerformed(final ActionEvent event) {		
		editor.onMouseEvent(event);
	}
}
