package app;

import java.awt.event.MouseAdapter;

/** Second mouse listener on the category table; the first commit holds no handler for it. */
final class TableMouseHandler extends MouseAdapter {

    private CategoryPanel panel;

    TableMouseHandler(CategoryPanel panel) {
        this.panel = panel;
    }
}
