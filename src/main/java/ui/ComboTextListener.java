/*
 * Whenever an action fires, mirrors the frame's source combo box selection into its output field
 * as text.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ComboTextListener implements
		ActionListener {

	private MainFrame	frame;

	ComboTextListener(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		String text;
		// With no selection, the field is cleared instead of calling toString on null.
		if(frame.sourceBox.getSelectedItem() == null) {
			text = "";
		}
		else {
			text = frame.sourceBox.getSelectedItem()
					.toString();
		}
		frame.outputField.setText(text);
	}

}
