package gui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JDialog;

/**
 * Popup with the four buttons whose listeners forward to its handlers (the HostEventForwarder
 * listeners name it PopupWindow and PopupDialog, their parameter paramPopupWindow).
 */
final class PopupWindow extends JDialog {

    private final JButton firstButton = new JButton();
    private final JButton secondButton = new JButton();
    private final JButton thirdButton = new JButton();
    private final JButton fourthButton = new JButton();

    PopupWindow() {
        initComponents();
    }

    private void initComponents() {
        setLayout(new FlowLayout());
        firstButton.addActionListener(new HostEventForwarderA(this));
        secondButton.addActionListener(new HostEventForwarderB(this));
        thirdButton.addActionListener(new HostEventForwarderC(this));
        fourthButton.addActionListener(new HostEventForwarderD(this));
        add(firstButton);
        add(secondButton);
        add(thirdButton);
        add(fourthButton);
        pack();
    }

    static void access$5400(PopupWindow popup, ActionEvent event) {
        // Does nothing.
    }

    static void access$5100(PopupWindow popup, ActionEvent event) {
        // Does nothing.
    }

    static void access$1300(PopupWindow popup, ActionEvent event) {
        // Does nothing.
    }

    static void access$1500(PopupWindow popup, ActionEvent event) {
        // Does nothing.
    }
}
