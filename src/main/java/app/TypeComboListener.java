package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Cash type combo of the category dialog: shows the categories of the chosen type. */
final class TypeComboListener implements ActionListener {

    private CategoryPanel panel;

    TypeComboListener(CategoryPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        panel.configureTable();
    }
}
