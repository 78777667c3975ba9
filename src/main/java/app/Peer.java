/*
 * Panel with a single label that gets a PeerClickAdapter built with this panel. handleClick
 * receives the mouse event but does nothing with it.
 */
package app;

import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Owner of the PeerClickAdapter label.
 */
final class Peer extends JPanel {

    final JLabel label = new JLabel();

    Peer() {
        initComponents();
    }

    private void initComponents() {
        label.addMouseListener(new PeerClickAdapter(this));
        add(label);
    }

    void handleClick(MouseEvent event) {
        // Does nothing.
    }
}
