/*
 * Panel with a checkbox and four text fields. The checkbox's actions go to SettingsActionListener,
 * and a TextSyncListener watches the first field's document while holding all four fields.
 */
package gui;

import java.awt.event.ActionEvent;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Settings whose sync option copies the first field on while it is ticked.
 */
final class SettingsPanel extends JPanel {

    /**
     * Package-private, unlike the text fields, so other gui classes can reach the checkbox
     * directly.
     */
    final JCheckBox syncOption = new JCheckBox();
    private final JTextField firstField = new JTextField(10);
    private final JTextField secondField = new JTextField(10);
    private final JTextField thirdField = new JTextField(10);
    private final JTextField fourthField = new JTextField(10);

    SettingsPanel() {
        initComponents();
    }

    private void initComponents() {
        syncOption.addActionListener(new SettingsActionListener(this));
        add(syncOption);
        add(firstField);
        add(secondField);
        add(thirdField);
        add(fourthField);
        // Attached to the first field's document only, so edits in the other three fields do not
        // reach it.
        firstField.getDocument().addDocumentListener(new TextSyncListener(this, firstField, secondField, thirdField, fourthField));
    }

    void onAction(ActionEvent event) {
        // Does nothing.
    }
}
