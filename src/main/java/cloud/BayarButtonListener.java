/*
 * Forwards each action of the panel's Bayar button, with its event, to the panel's static
 * btnBayarActionPerformed, passing the owning panel along.
 */
package cloud;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The "Bayar" button of CloudPaymentPanel. */
final class BayarButtonListener implements ActionListener {

    private final CloudPaymentPanel owner;

    BayarButtonListener(CloudPaymentPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CloudPaymentPanel.btnBayarActionPerformed(owner, e);
    }
}
