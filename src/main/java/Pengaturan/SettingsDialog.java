/*
 * Builds a packed dialog holding fifteen buttons and a menu bar with one menu of one item. Each of
 * these sixteen controls is wired to its own listener constructed with this dialog. Most handlers
 * are static and take the dialog as an explicit first argument; a few are instance methods. Of all
 * the handlers here, performCloseAction is the only one with a body, and it disposes the dialog.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * Settings dialog: Simpan, Reset, Tutup and the other actions its listeners hand to it.
 */
final class SettingsDialog extends JDialog {

    JButton saveButton;
    JButton resetButton;
    JButton processButton;
    JButton closeButton;
    JButton applyButton;
    JButton fourthButton;
    JButton actionButton;
    JButton handleButton;
    JButton button000;
    JButton button400;
    JButton button1100;
    JButton button2700;
    JButton button2900;
    JButton button3100;
    JButton button6700;
    JMenuItem menuItem;
    JMenu menu;
    JMenuBar menuBar;

    SettingsDialog() {
        initComponents();
    }

    /**
     * Controls are created first, then wired, then laid out. Each listener receives this dialog
     * before construction ends, but it runs only when its control is used.
     */
    private void initComponents() {
        saveButton = new JButton("Simpan");
        resetButton = new JButton("Reset");
        processButton = new JButton();
        closeButton = new JButton("Tutup");
        applyButton = new JButton();
        fourthButton = new JButton();
        actionButton = new JButton();
        handleButton = new JButton();
        button000 = new JButton();
        button400 = new JButton();
        button1100 = new JButton();
        button2700 = new JButton();
        button2900 = new JButton();
        button3100 = new JButton();
        button6700 = new JButton();
        menuItem = new JMenuItem();
        menu = new JMenu();
        menuBar = new JMenuBar();

        saveButton.addActionListener(new SettingsSaveListener(this));
        resetButton.addActionListener(new ResetListener(this));
        processButton.addActionListener(new SettingsProcessListener(this));
        closeButton.addActionListener(new CloseActionListener(this));
        applyButton.addActionListener(new ApplyListener(this));
        fourthButton.addActionListener(new ActionHandlerFour(this));
        actionButton.addActionListener(new DialogActionListener(this));
        handleButton.addActionListener(new SettingsDialogActionListener2(this));
        button000.addActionListener(new SettingsListener5(this));
        button400.addActionListener(new SettingsDialogActionListener(this));
        button1100.addActionListener(new ActionForwarder1(this));
        button2700.addActionListener(new SettingsListener2(this));
        button2900.addActionListener(new SettingsDialogListener2900(this));
        button3100.addActionListener(new SettingsDialogListener3100(this));
        button6700.addActionListener(new SettingsDialogOtherActionListener(this));
        menuItem.addActionListener(new SettingsDialogListener(this));
        // Builds the hierarchy from the inside out, item into menu and menu into bar, before the
        // bar is attached.
        menu.add(menuItem);
        menuBar.add(menu);
        // The menu bar sits above the content pane, outside the FlowLayout used for the buttons.
        setJMenuBar(menuBar);
        // FlowLayout places the buttons left to right in the order they are added below, wrapping
        // to a new row when the width runs out.
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(saveButton);
        getContentPane().add(resetButton);
        getContentPane().add(processButton);
        getContentPane().add(closeButton);
        getContentPane().add(applyButton);
        getContentPane().add(fourthButton);
        getContentPane().add(actionButton);
        getContentPane().add(handleButton);
        getContentPane().add(button000);
        getContentPane().add(button400);
        getContentPane().add(button1100);
        getContentPane().add(button2700);
        getContentPane().add(button2900);
        getContentPane().add(button3100);
        getContentPane().add(button6700);
        // Must come after every button and the menu bar are in place, because pack measures their
        // preferred sizes.
        pack();
    }

    // Tutup closes the dialog
    static void performCloseAction(SettingsDialog dialog, ActionEvent e) {
        // dispose frees the dialog's native resources. Calling setVisible(true) later would show
        // it again with its components intact.
        dialog.dispose();
    }

    // Simpan: no field, table or file is named for this dialog.
    static void handleSave(SettingsDialog dialog, ActionEvent e) {
        // Does nothing.
    }

    // Reset: this dialog has no fields to empty.
    static void handleReset(SettingsDialog dialog, ActionEvent e) {
        // Does nothing.
    }

    static void handleApply(SettingsDialog dialog, ActionEvent e) {
        // Does nothing.
    }

    static void performFourth(SettingsDialog dialog, ActionEvent e) {
        // Does nothing.
    }

    static void handleActionPerformed(SettingsDialog dialog, ActionEvent e) {
        // Does nothing.
    }

    /**
     * Unlike the static handlers, this is an instance method that also takes a dialog argument,
     * which need not be this dialog.
     */
    void handleAction(SettingsDialog dialog, ActionEvent e) {
        // Does nothing.
    }

    void menu_actionPerformed(ActionEvent e) {
        // Does nothing.
    }

    static void access$000(SettingsDialog dialog, ActionEvent e) {
        // Does nothing.
    }

    static void access$400(SettingsDialog dialog, ActionEvent e) {
        // Does nothing.
    }

    static void access$1100(SettingsDialog dialog, ActionEvent e) {
        // Does nothing.
    }

    static void access$2700(SettingsDialog dialog, ActionEvent e) {
        // Does nothing.
    }

    static void access$2900(SettingsDialog dialog, ActionEvent e) {
        // Does nothing.
    }

    static void access$3100(SettingsDialog dialog, ActionEvent e) {
        // Does nothing.
    }

    static void access$6700(SettingsDialog dialog, ActionEvent e) {
        // Does nothing.
    }
}
