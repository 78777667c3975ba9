package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The "OK" button of the "% penjualan yang di pajakan" dialog. */
final class OkButtonListener implements ActionListener {
    private final PercentTaxPanel panel;

    OkButtonListener(PercentTaxPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        PercentTaxPanel.okButtonActionPerformed(panel, event);
    }
}
