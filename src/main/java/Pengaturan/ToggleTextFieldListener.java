package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Enables and focuses the text field while the check box is selected.
 */
final class ToggleTextFieldListener implements ActionListener
{

    /**
     * Class Konstruktor.
     *
     * @param mySettingsPanel The panel holding the check box and text field.
     */
    ToggleTextFieldListener(SettingsPanel mySettingsPanel)
    {
        super();
        this.panel = mySettingsPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        if (this.panel.checkBox.isSelected())
        {
            // Enable before requesting focus, since a disabled field cannot take focus; selecting
            // all lets typing replace the old value.
            this.panel.textField.setEnabled(true);
            this.panel.textField.requestFocus();
            this.panel.textField.selectAll();
        } else
        {
            // Disabling keeps the typed text.
            this.panel.textField.setEnabled(false);
        }
    }

    private SettingsPanel panel;
}
