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
        // The first commit holds no behaviour for it.
    }

    static void layoutChildren(Host host) {
        // The first commit holds no behaviour for it.
    }

    static void revalidateView(Host host) {
        host.revalidate();
    }

    static void prepareLayout() {
        // The first commit holds no behaviour for it.
    }

    static void finishLayout(Host host) {
        // The first commit holds no behaviour for it.
    }

    static void notifyAncestorAdded(Host host) {
        // The first commit holds no behaviour for it.
    }

    static void setPending(Host host, Object state) {
        // The first commit holds no behaviour for it.
    }

    void refreshAfterMove() {
        // The first commit holds no behaviour for it.
    }
}
