/*
 * Mirrors the owner panel's combo selection into its selection text field on each action event.
 */
package CyteLin;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ComboSelectionListener implements ActionListener {
	private ComboCopyPanel owner;
	
	ComboSelectionListener(ComboCopyPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		// No selection yields an empty string, which clears the field.
		final String newVal = this.owner.combo.getSelectedItem() == null ? "" : this.owner.combo.getSelectedItem().toString();
		this.owner.selectionField.setText(newVal);
	}
}
