package QuareLio;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ObatAction extends AbstractAction {
    public ObatAction (ObatPanel owner, String label) {
        super(label);
        this.owner = owner;
        // Sets the command string to the label so getActionCommand returns it when the action
        // fires through a key binding, which lets the string test below see it.
        putValue(AbstractAction.ACTION_COMMAND_KEY, label);
    }

    @Override
    public final void actionPerformed (ActionEvent event) {
        String action = event.getActionCommand();
        // Only the "ENTER" label has behaviour; any other label makes this a no-op.
        if (action.equals("ENTER")) {
            java.awt.Component focus = java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
            // look up the entered code in the "dObat" table
            if (!database.DatabaseHelper.checkExistId("dObat",
                    "kode", owner.getKode())) {
                // A code not found in dObat passes null to showResult.
                owner.showResult(null);
            } else {
                owner.kodeField.requestFocusInWindow();
                owner.kodeField.selectAll();
                focus = owner.kodeField;
            }
            // These checks run in sequence on one event, so each one sees the focus the step above
            // asked for (focus requests complete only after this event).
            if (focus == owner.kodeField) {
                owner.namaField.requestFocus();
                owner.namaField.selectAll();
                focus = owner.namaField;
            }
            if (focus == owner.namaField) {
                owner.search(null);
            }
        }
    }

    private ObatPanel owner;
}
