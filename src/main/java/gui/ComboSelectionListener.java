/*
 * Handles combo box actions for a MainWindow by writing a resolved text into the window's result
 * field.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ComboSelectionListener implements ActionListener {

    private MainWindow owner;
    
    ComboSelectionListener(MainWindow mainWindow){
        this.owner = mainWindow;
    }
    
    // Rebuilds the result text from the current combo box selection.
    @Override
    public final void actionPerformed(ActionEvent evt) {
        // The selected item's string and a value read from the owner window are combined by
        // MainWindow.formatSelection, then passed through the shared TextResolver instance before
        // being shown.
        this.owner.resultField.setText(TextResolver.instance.resolve(new StringBuilder()
                .append(MainWindow.formatSelection(this.owner.selectionBox
                        .getSelectedItem().toString(),
                MainWindow.access$900(this.owner)))
                    .toString()
        ));
    }
}
