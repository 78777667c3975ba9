/*
 * Action listener that passes each event unchanged to btnTampilkanActionPerformed of the
 * LaporanGrafik given when it was built.
 */
package laporan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * "Tampilkan Grafik": shows the chosen chart.
 */
final class TampilkanListener implements ActionListener {
    private final LaporanGrafik owner;

    TampilkanListener(LaporanGrafik owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        owner.btnTampilkanActionPerformed(evt);
    }
}
