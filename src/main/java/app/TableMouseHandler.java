package app;

import java.awt.event.MouseAdapter;

/** Second mouse listener on the category table; it handles no event. */
final class TableMouseHandler extends MouseAdapter {

    private CategoryPanel panel;

    TableMouseHandler(CategoryPanel panel) {
        this.panel = panel;
    }
}
