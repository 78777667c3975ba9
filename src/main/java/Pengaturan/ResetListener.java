/*
 * Routes each action event, with its owning dialog, to the static reset handler of SettingsDialog.
 */
package Pengaturan;

final class ResetListener implements java.awt.event.ActionListener {

    private SettingsDialog owner;

    ResetListener(SettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(
        java.awt.event.ActionEvent event) {
        // The stored owner tells the static handler which dialog fired.
        SettingsDialog.handleReset(owner, event);
    }
}
