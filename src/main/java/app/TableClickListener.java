package app;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Click on the category table of the category dialog. */
final class TableClickListener extends MouseAdapter {

    private CategoryPanel panel;

    TableClickListener(CategoryPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        CategoryPanel.tableMouseClicked(panel, e);
    }
}
