/*
 * Builds an entry panel and places it as the content of its own dialog, which it packs but does
 * not show. Four text fields, an editor, a table, six buttons, a menu item and a toolbar button
 * each get a listener created with this panel. ESC and ENTER are bound through HostKeyAction,
 * which reads dialog and the four fields directly and calls the canMoveToField checks and
 * finishEntry.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;

/**
 * Four-field entry shown in its dialog, with the editor, menu, toolbar and buttons whose listeners
 * forward here. ESC closes the dialog and ENTER moves through the fields (HostKeyAction).
 */
final class Host extends JPanel {

    /**
     * HostKeyAction disposes this dialog on ESC, which closes the window holding this panel.
     */
    final JDialog dialog = new JDialog();
    /**
     * HostKeyAction tests which of these four fields owns focus and moves focus among them in
     * order 1 to 4.
     */
    final JTextField focusField1 = new JTextField(10);
    final JTextField focusField2 = new JTextField(10);
    final JTextField focusField3 = new JTextField(10);
    final JTextField focusField4 = new JTextField(10);
    private final JTextArea editor = new JTextArea(5, 30);
    private final JTable table = new JTable();
    private final JButton firstButton = new JButton();
    private final JButton secondButton = new JButton();
    private final JButton thirdButton = new JButton();
    private final JButton fourthButton = new JButton();
    private final JButton firstListenerButton = new JButton();
    private final JButton secondListenerButton = new JButton();
    private final JMenuItem menuItem = new JMenuItem();
    private final JButton toolbarButton = new JButton();

    Host() {
        initComponents();
    }

    private void initComponents() {
        // Only the editor gets focus and key listeners, so its keystrokes reach HostKeyAdapter and
        // the fields' do not.
        editor.addFocusListener(new EditorFocusListener(this));
        editor.addKeyListener(new HostKeyAdapter(this));
        table.addMouseListener(new HostMouseAdapter(this));
        // Each field gets its own FieldFocusListener and is added in order 1 to 4. In the panel's
        // default FlowLayout they therefore come first, before the toolbar and editor.
        for (JTextField field : new JTextField[] {focusField1, focusField2, focusField3, focusField4}) {
            field.addFocusListener(new FieldFocusListener(this));
            add(field);
        }
        firstButton.addActionListener(new HostFirstActionListener(this));
        secondButton.addActionListener(new HostSecondActionListener(this));
        thirdButton.addActionListener(new HostThirdActionListener(this));
        fourthButton.addActionListener(new HostFourthActionListener(this));
        firstListenerButton.addActionListener(new FirstListener(this));
        secondListenerButton.addActionListener(new SecondListener(this));
        menuItem.addActionListener(new MenuActionListener(this));
        toolbarButton.addActionListener(new ToolbarActionListener(this));
        // Each shortcut's name keys both maps and becomes the action's command, which
        // HostKeyAction compares with "ESC" and "ENTER"; a name other than those strings makes the
        // key do nothing. WHEN_IN_FOCUSED_WINDOW fires the key from any focused component in the
        // dialog, and ENTER then acts only if one of the four fields owns focus.
        for (Shortcut shortcut : new Shortcut[] {Shortcut.ESC, Shortcut.ENTER}) {
            getInputMap(WHEN_IN_FOCUSED_WINDOW).put(shortcut.getKeyStroke(), shortcut.getName());
            getActionMap().put(shortcut.getName(), new HostKeyAction(this, shortcut.getName()));
        }
        // The menu bar goes on the dialog below, not into this panel.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu();
        menu.add(menuItem);
        menuBar.add(menu);
        JToolBar toolBar = new JToolBar();
        toolBar.add(toolbarButton);
        add(toolBar);
        add(editor);
        add(table);
        add(firstButton);
        add(secondButton);
        add(thirdButton);
        add(fourthButton);
        add(firstListenerButton);
        add(secondListenerButton);
        // The menu bar is set and this panel added before pack, so the dialog is sized to hold
        // both.
        dialog.setJMenuBar(menuBar);
        dialog.add(this);
        dialog.pack();
    }

    void editorFocusGained(FocusEvent event) {
        // Does nothing.
    }

    void editorFocusLost(FocusEvent event) {
        // Does nothing.
    }

    void fieldFocusGained(FocusEvent event) {
        // Does nothing.
    }

    void handleFirstAction(ActionEvent event) {
        // Does nothing.
    }

    void handleSecondAction(ActionEvent event) {
        // Does nothing.
    }

    void handleThirdAction(ActionEvent event) {
        // Does nothing.
    }

    void handleFourthAction(ActionEvent event) {
        // Does nothing.
    }

    void menuAction(ActionEvent event) {
        // Does nothing.
    }

    void toolbarAction(ActionEvent event) {
        // Does nothing.
    }

    static void onKeyTyped(Host host, KeyEvent event) {
        // Does nothing.
    }

    static void onMouseClicked(Host host, MouseEvent event) {
        // Does nothing.
    }

    static void onMouseReleased(Host host, MouseEvent event) {
        // Does nothing.
    }

    static void access$2100(Host host, ActionEvent event) {
        // Does nothing.
    }

    static void access$1700(Host host, ActionEvent event) {
        // Does nothing.
    }

    // The checks that let ENTER move on to field 2, 3 or 4. There is no check beyond the field
    // taking input, so a disabled field is skipped.
    static boolean canMoveToField2(Host host) {
        return host.focusField2.isEnabled();
    }

    static boolean canMoveToField3(Host host) {
        return host.focusField3.isEnabled();
    }

    static boolean canMoveToField4(Host host) {
        return host.focusField4.isEnabled();
    }

    // The final ENTER action of the four fields.
    static void finishEntry(Host host, ActionEvent event) {
        // Does nothing.
    }
}
