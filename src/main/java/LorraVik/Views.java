package LorraVik;

import javax.swing.JPanel;

/**
 * The views the menu host shows in its content area.
 */
final class Views {

    private Views() {
    }

    /**
     * The master-data view; a new one replaces the panel that the host shows (MouseHandler).
     */
    static final class MasterView {

        static Boolean reset = Boolean.FALSE;
        static JPanel panel;

        MasterView() {
            panel = new JPanel();
        }
    }
}
