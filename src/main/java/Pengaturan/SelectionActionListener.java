/*
 * Reports a combo box change to its panel as text.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SelectionActionListener implements ActionListener {
    private SelectionPanel owner;

    SelectionActionListener(SelectionPanel outer) {
        this.owner = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Reads the selection from the panel's own comboBox, not from the event source, and passes
        // its toString form.
        this.owner.onSelectionChanged(this.owner.comboBox.getSelectedItem().toString());
    }
}
