/*
 * Forwards each ActionEvent unchanged to hapusPengaturan on the PanelPengaturan given at
 * construction, so any registered component triggers that method.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HapusListener implements ActionListener {
    private PanelPengaturan panelPengaturan;

    HapusListener(PanelPengaturan panelPengaturan) {
        this.panelPengaturan = panelPengaturan;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        panelPengaturan.hapusPengaturan(evt);
    }
}
