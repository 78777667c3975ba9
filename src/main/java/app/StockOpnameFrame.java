package app;

import javax.swing.JFrame;

/**
 * The stock opname form that "Buka" opens on the "Stok Opname" list. The first commit holds none
 * of its content.
 */
final class StockOpnameFrame extends JFrame {

    static StockOpnameFrame create() {
        return new StockOpnameFrame();
    }

    void open() {
        // The first commit holds no behaviour for it.
    }
}
