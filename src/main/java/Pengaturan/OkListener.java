/*
 * Routes each action event, with its owning panel, to the static OK handler of SettingsPanel.
 */
package Pengaturan;

final class OkListener implements java.awt.event.ActionListener {

    private SettingsPanel owner;

    OkListener(SettingsPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(
        java.awt.event.ActionEvent event) {
        // The stored owner tells the static handler which panel fired.
        SettingsPanel.handleOk(owner, event);
    }
}
