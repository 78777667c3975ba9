package CyteLin;

import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Window whose content panel reports its ancestor events to AncestorVisibilityListener.
 */
final class HostWindow extends JFrame {

    final JPanel content = new JPanel();
    static final Component overlay = new JPanel();
    static Boolean relayoutPending = Boolean.TRUE;
    static int layoutDirty;

    HostWindow() {
        initComponents();
    }

    private void initComponents() {
        content.addAncestorListener(new AncestorVisibilityListener(this));
        add(content);
        pack();
    }

    static void prepareLayout(HostWindow host) {
        // Does nothing.
    }

    static void applyLayout(HostWindow host) {
        // Does nothing.
    }

    void recalculateLayout() {
        // Does nothing.
    }

    static void startAnimation() {
        // Does nothing.
    }

    static void finishAnimation(HostWindow host) {
        // Does nothing.
    }

    static void saveState(HostWindow host) {
        // Does nothing.
    }

    static void restoreState(HostWindow host) {
        // Does nothing.
    }

    static void refreshLayoutState() {
        // Does nothing.
    }

    void updateOverlay() {
        // Does nothing.
    }
}
