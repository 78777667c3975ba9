/*
 * Routes each action event, with its owning panel, to the static cancel handler of SettingsPanel.
 */
package Pengaturan;

final class CancelListener implements java.awt.event.ActionListener {

    private SettingsPanel owner;

    CancelListener(SettingsPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(
        java.awt.event.ActionEvent event) {
        // The stored owner tells the static handler which panel fired.
        SettingsPanel.handleCancel(owner, event);
    }
}
