package app;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Key action of PercentTaxPanel: ENTER stores the value as OK does, ESC closes the dialog. */
final class KeyBindingAction extends AbstractAction {
    private final PercentTaxPanel panel;
    private final String actionKey;

    KeyBindingAction(PercentTaxPanel panel, String actionKey) {
        super(actionKey);
        this.panel = panel;
        this.actionKey = actionKey;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        if (actionKey.equals(KeyBinding.ENTER.getActionKey())) {
            PercentTaxPanel.okButtonActionPerformed(panel, event);
        } else {
            panel.dialog.dispose();
        }
    }
}
