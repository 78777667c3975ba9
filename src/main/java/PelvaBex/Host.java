package PelvaBex;

import javax.swing.JPanel;

/**
 * Panel whose ancestor changes lay it out again (AncestorTracker).
 */
final class Host extends JPanel {

    static Boolean movePending = Boolean.FALSE;

    Host() {
        initComponents();
    }

    private void initComponents() {
        addAncestorListener(new AncestorTracker(this));
    }

    static void attachListeners(Host host) {
        // Does nothing.
    }

    static void layoutChildren(Host host) {
        // Does nothing.
    }

    static void revalidateView(Host host) {
        host.revalidate();
    }

    static void prepareLayout() {
        // Does nothing.
    }

    static void finishLayout(Host host) {
        // Does nothing.
    }

    static void notifyAncestorAdded(Host host) {
        // Does nothing.
    }

    static void setPending(Host host, Object state) {
        // Does nothing.
    }

    void refreshAfterMove() {
        // Does nothing.
    }
}
