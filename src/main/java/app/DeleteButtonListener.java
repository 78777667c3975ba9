/*
 * Hands each action event, unchanged, to CategoryPanel's static delete handler along with the
 * panel stored at construction.
 */
package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Delete button of the category dialog. */
final class DeleteButtonListener implements ActionListener {

    private CategoryPanel panel;

    DeleteButtonListener(CategoryPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        CategoryPanel.deleteButtonActionPerformed(panel, e);
    }
}
