/*
 * Keeps four text fields in step with edits to the first field, while the panel's sync option is
 * on.
 */
package gui;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

// While the panel's sync option is on and the user edits the first field,
// copies the third field into the second and the first field into the fourth.
final class TextSyncListener implements DocumentListener {
    /**
     * The panel is read on every event rather than once, so toggling its sync option takes effect
     * on the next edit.
     */
    private SettingsPanel panel;
    private JTextField firstField;
    private JTextField secondField;
    private JTextField thirdField;
    private JTextField fourthField;
    
    TextSyncListener(SettingsPanel panel,
            JTextField firstField,
            JTextField secondField,
            JTextField thirdField,
            JTextField fourthField) {
        
        this.panel = panel;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
    }

    @Override
    public final void insertUpdate(DocumentEvent e) {
        // The focus check limits syncing to edits the user makes in the first field, not text set
        // while another component has focus.
        if(this.panel.syncOption.isSelected() && this.firstField.isFocusOwner()) {
            // The second field takes the third field's text, not the first's.
            this.secondField.setText(this.thirdField.getText());
            this.fourthField.setText(this.firstField.getText());
        }
    }

    @Override
    public final void removeUpdate(DocumentEvent e) {
        // Deletions trigger the same copy, so the fourth field also shrinks when text is removed.
        if(this.panel.syncOption.isSelected() && this.firstField.isFocusOwner()) {
            this.secondField.setText(this.thirdField.getText());
            this.fourthField.setText(this.firstField.getText());
        }
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
        if(this.panel.syncOption.isSelected() && this.firstField.isFocusOwner()) {
            this.secondField.setText(this.thirdField.getText());
            this.fourthField.setText(this.firstField.getText());
        }
    }
}
