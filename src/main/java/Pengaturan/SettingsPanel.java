/*
 * Builds a panel holding a check box, a text field and sixteen buttons in a flow layout, plus a
 * popup menu with one item, and gives each component its own listener object constructed with this
 * panel. The text field starts disabled, and the check box carries a listener of its own. Of the
 * handler methods, only handleCancel has a body: it disposes the window that holds the panel.
 */
package Pengaturan;

import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Settings panel: a check box that enables its text field (ToggleTextFieldListener), OK, Simpan and
 * Batal, and the other actions its listeners hand to it.
 */
final class SettingsPanel extends JPanel {

    /**
     * Fields have package access, so other classes in Pengaturan can reach these components; all
     * are null until initComponents runs from the constructor.
     */
    JCheckBox checkBox;
    JTextField textField;
    JButton okButton;
    JButton saveButton;
    JButton cancelButton;
    JButton defaultButton;
    JButton firstButton;
    JButton secondButton;
    JButton thirdButton;
    JButton button600;
    JButton button1400;
    JButton button2400;
    JButton button5700;
    JButton button6500;
    JButton button7900;
    JButton actionButton;
    JButton onActionButton;
    JButton settingsButton;
    JMenuItem menuItem;
    JPopupMenu popupMenu;

    SettingsPanel() {
        initComponents();
    }

    private void initComponents() {
        checkBox = new JCheckBox();
        // The 20 sets the preferred width in columns; it does not limit how much text can be
        // typed.
        textField = new JTextField(20);
        okButton = new JButton("OK");
        saveButton = new JButton("Simpan");
        cancelButton = new JButton("Batal");
        defaultButton = new JButton("Default");
        firstButton = new JButton();
        secondButton = new JButton();
        thirdButton = new JButton();
        button600 = new JButton();
        button1400 = new JButton();
        button2400 = new JButton();
        button5700 = new JButton();
        button6500 = new JButton();
        button7900 = new JButton();
        actionButton = new JButton();
        onActionButton = new JButton();
        settingsButton = new JButton();
        menuItem = new JMenuItem();
        popupMenu = new JPopupMenu();

        // A JCheckBox fires an action event each time it is toggled by mouse or keyboard, so this
        // listener sees every change of selection.
        checkBox.addActionListener(new ToggleTextFieldListener(this));
        textField.addFocusListener(new PanelFocusListener(this));
        textField.addMouseListener(new ClickListener(this));
        checkBox.addMouseListener(new SettingsMouseHandler(this));
        // Two mouse listeners are registered on the panel itself, and both are notified of each
        // mouse event over it.
        addMouseListener(new MouseHandler(this));
        addMouseListener(new PanelMouseListener(this));
        okButton.addActionListener(new OkListener(this));
        saveButton.addActionListener(new SaveListener(this));
        cancelButton.addActionListener(new CancelListener(this));
        defaultButton.addActionListener(new SettingsPanelListenerOne(this));
        firstButton.addActionListener(new SettingsPanelHandlerOne(this));
        secondButton.addActionListener(new SettingsPanelHandlerTwo(this));
        thirdButton.addActionListener(new ActionHandlerThree(this));
        button600.addActionListener(new SettingsListener1(this));
        button1400.addActionListener(new SettingsPanelListener1400(this));
        button2400.addActionListener(new ActionForwarder3(this));
        button5700.addActionListener(new ActionForwarder2(this));
        button6500.addActionListener(new SettingsPanelListener6500(this));
        button7900.addActionListener(new SettingsPanelListener7900(this));
        actionButton.addActionListener(new PanelActionListener(this));
        onActionButton.addActionListener(new SettingsPanelOnActionListener(this));
        settingsButton.addActionListener(new SettingsButtonListener(this));
        menuItem.addActionListener(new SettingsPanelListenerTwo(this));
        popupMenu.add(menuItem);
        // The popup opens on the platform's popup trigger over the panel itself; child components
        // show it only if they inherit popup menus, which is off by default.
        setComponentPopupMenu(popupMenu);
        // Starts disabled to match the check box, which a new JCheckBox leaves unselected.
        textField.setEnabled(false);
        setLayout(new FlowLayout());
        // FlowLayout places components left to right in this add order and wraps to a new row when
        // the panel is too narrow; the menu item is not added here, only to the popup.
        add(checkBox);
        add(textField);
        add(okButton);
        add(saveButton);
        add(cancelButton);
        add(defaultButton);
        add(firstButton);
        add(secondButton);
        add(thirdButton);
        add(button600);
        add(button1400);
        add(button2400);
        add(button5700);
        add(button6500);
        add(button7900);
        add(actionButton);
        add(onActionButton);
        add(settingsButton);
    }

    // Batal closes the window that holds the panel
    static void handleCancel(SettingsPanel panel, ActionEvent e) {
        // The ancestor is null while the panel is not yet inside a window, so the check keeps a
        // click at that point from throwing; dispose hides the window and releases its native
        // resources.
        Window window = SwingUtilities.getWindowAncestor(panel);
        if (window != null) {
            window.dispose();
        }
    }

    /**
     * Static handlers take the panel as an argument, so they can be called without a panel
     * instance as receiver; instance handlers such as saveActionPerformed act on this.
     */
    static void handleOk(SettingsPanel panel, ActionEvent e) {
        // Does nothing.
    }

    // Simpan: no table or file is named for these fields.
    void saveActionPerformed(ActionEvent e) {
        // Does nothing.
    }

    void settingsDefault_actionPerformed(ActionEvent e) {
        // Does nothing.
    }

    void menu_actionPerformed(ActionEvent e) {
        // Does nothing.
    }

    static void performFirst(SettingsPanel panel, ActionEvent e) {
        // Does nothing.
    }

    static void performSecond(SettingsPanel panel, ActionEvent e) {
        // Does nothing.
    }

    static void performThird(SettingsPanel panel, ActionEvent e) {
        // Does nothing.
    }

    static void handleActionPerformed(SettingsPanel panel, ActionEvent e) {
        // Does nothing.
    }

    void onAction(ActionEvent e) {
        // Does nothing.
    }

    void handleButtonAction(SettingsPanel panel, ActionEvent e) {
        // Does nothing.
    }

    static void handleFocusLost(SettingsPanel panel, FocusEvent e) {
        // Does nothing.
    }

    static void handleClick(SettingsPanel panel, MouseEvent e) {
        // Does nothing.
    }

    static void handleEnter(SettingsPanel panel, MouseEvent e) {
        // Does nothing.
    }

    static void handleMouseClick(SettingsPanel panel, MouseEvent e) {
        // Does nothing.
    }

    /**
     * Of the access methods, only this one takes a MouseEvent; the others take action events.
     */
    static void access$100(SettingsPanel panel, MouseEvent e) {
        // Does nothing.
    }

    static void access$600(SettingsPanel panel, ActionEvent e) {
        // Does nothing.
    }

    static void access$1400(SettingsPanel panel, ActionEvent e) {
        // Does nothing.
    }

    static void access$2400(SettingsPanel panel, ActionEvent e) {
        // Does nothing.
    }

    static void access$5700(SettingsPanel panel, ActionEvent e) {
        // Does nothing.
    }

    static void access$6500(SettingsPanel panel, ActionEvent e) {
        // Does nothing.
    }

    static void access$7900(SettingsPanel panel, ActionEvent e) {
        // Does nothing.
    }
}
