/*
 * Hands each action event, unchanged, to CategoryPanel's static add handler along with the panel
 * stored at construction.
 */
package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Add button of the category dialog. */
final class AddButtonListener implements ActionListener {

    private CategoryPanel panel;

    AddButtonListener(CategoryPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        CategoryPanel.addButtonActionPerformed(panel, e);
    }
}
