/*
 * Forwards mouse clicks, with the owning panel, to the static click handler of SettingsPanel.
 */
package Pengaturan;

final class ClickListener extends java.awt.event.MouseAdapter {

    private SettingsPanel owner;

    ClickListener(SettingsPanel owner) {
        this.owner = owner;
    }

    /**
     * Only clicks are overridden; other mouse events keep MouseAdapter's empty defaults.
     */
    @Override
    public final void mouseClicked(
        java.awt.event.MouseEvent event) {
        SettingsPanel.handleClick(owner, event);
    }
}
