/*
 * Action listener that hands each event unchanged to comboJenisActionPerformed of the
 * LaporanGrafik it was given at construction.
 */
package laporan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the "Grafik" combo's selection to its dialog.
 */
final class JenisComboListener implements ActionListener {
    private final LaporanGrafik owner;

    JenisComboListener(LaporanGrafik owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        owner.comboJenisActionPerformed(evt);
    }
}
