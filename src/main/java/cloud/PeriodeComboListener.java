/*
 * Forwards each action of the panel's Bulan/Tahun unit combo, with its event, to the panel's
 * static cmbSatuanActionPerformed, passing the owning panel explicitly.
 */
package cloud;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The unit combo ("Bulan"/"Tahun") of CloudPaymentPanel. */
final class PeriodeComboListener implements ActionListener {

    private final CloudPaymentPanel owner;

    PeriodeComboListener(CloudPaymentPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CloudPaymentPanel.cmbSatuanActionPerformed(owner, e);
    }
}
