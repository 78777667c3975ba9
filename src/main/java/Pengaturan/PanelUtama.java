/*
 * Builds a panel with two buttons. actionButton reports to a PanelUtamaActionListener and
 * selectButton to a SelectAction, each constructed with this panel. As a JPanel it has no pack
 * call and is sized by the container that holds it.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Owner of PanelUtamaActionListener and SelectAction.
 */
final class PanelUtama extends JPanel {

    JButton actionButton;
    JButton selectButton;

    PanelUtama() {
        initComponents();
    }

    private void initComponents() {
        actionButton = new JButton();
        selectButton = new JButton();

        actionButton.addActionListener(new PanelUtamaActionListener(this));
        selectButton.addActionListener(new SelectAction(this));
        setLayout(new FlowLayout());
        add(actionButton);
        add(selectButton);
    }

    void onActionPerformed(ActionEvent e) {
        // Does nothing.
    }

    void selectImage(ActionEvent event) {
        // Does nothing.
    }
}
