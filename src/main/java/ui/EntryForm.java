package ui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * Entry form of a name, a choice and a value. Enter (EnterKeyAction) moves through the empty fields
 * and then runs OK; Enter on an empty name runs Cancel. Nothing opens it.
 */
final class EntryForm extends JDialog {

    /** Components, in the order they are laid out. */
    final JTextField nameField = new JTextField(10);
    final JComboBox<String> choiceBox = new JComboBox<>(new String[] {""});
    final JTextField valueField = new JTextField(10);
    private final JButton okButton = new JButton("OK");
    private final JButton cancelButton = new JButton("Batal");

    /** Set by OK, so whoever opened the form can tell an accepted entry from a cancelled one. */
    boolean accepted;

    EntryForm() {
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setLayout(new FlowLayout());
        choiceBox.setEditable(true);
        okButton.addActionListener(evt -> okActionPerformed(evt));
        cancelButton.addActionListener(evt -> cancelActionPerformed(evt));
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
                .put(KeyAction.ENTER.getKeyStroke(), KeyAction.ENTER.getName());
        getRootPane().getActionMap().put(KeyAction.ENTER.getName(), new EnterKeyAction(this, KeyAction.ENTER.getName()));
        for (JComponent component : new JComponent[] {nameField, choiceBox, valueField, okButton, cancelButton}) {
            add(component);
        }
        pack();
    }

    void okActionPerformed(ActionEvent evt) {
        accepted = true;
        dispose();
    }

    void cancelActionPerformed(ActionEvent evt) {
        dispose();
    }
}
