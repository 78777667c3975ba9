/*
 * Routes each action event, with its owning dialog, to the static apply handler of SettingsDialog.
 */
package Pengaturan;

final class ApplyListener implements java.awt.event.ActionListener {

    private SettingsDialog owner;

    ApplyListener(SettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(
        java.awt.event.ActionEvent event) {
        // The stored owner tells the static handler which dialog fired.
        SettingsDialog.handleApply(owner, event);
    }
}
