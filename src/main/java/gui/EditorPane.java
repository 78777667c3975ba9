package gui;

import java.util.ArrayList;
import java.util.List;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Item list whose shortcut (ENTER) applies the selected items, or resets when none is selected
 * (ShortcutAction).
 */
final class EditorPane extends JPanel {

    // The selected items of the list.
    static List items = new ArrayList();
    private final JList itemList = new JList();

    EditorPane() {
        initComponents();
    }

    private void initComponents() {
        itemList.addListSelectionListener(event -> items = itemList.getSelectedValuesList());
        itemList.getInputMap().put(Shortcut.ENTER.getKeyStroke(), Shortcut.ENTER.getName());
        itemList.getActionMap().put(Shortcut.ENTER.getName(), new ShortcutAction(this, (byte) 0));
        add(new JScrollPane(itemList));
    }

    static void applySelected(EditorPane pane) {
        // Does nothing.
    }

    // Reset: nothing stays selected.
    static void resetAll(EditorPane pane) {
        pane.itemList.clearSelection();
    }
}
