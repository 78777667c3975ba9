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
        // The first commit holds no behaviour for it.
    }

    static void applyLayout(HostWindow host) {
        // The first commit holds no behaviour for it.
    }

    void recalculateLayout() {
        // The first commit holds no behaviour for it.
    }

    static void startAnimation() {
        // The first commit holds no behaviour for it.
    }

    static void finishAnimation(HostWindow host) {
        // The first commit holds no behaviour for it.
    }

    static void saveState(HostWindow host) {
        // The first commit holds no behaviour for it.
    }

    static void restoreState(HostWindow host) {
        // The first commit holds no behaviour for it.
    }

    static void refreshLayoutState() {
        // The first commit holds no behaviour for it.
    }

    void updateOverlay() {
        // The first commit holds no behaviour for it.
    }
}
