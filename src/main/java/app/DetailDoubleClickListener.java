/*
 * Listens for mouse clicks on a MainMenuFrame and opens the selected row on a double click. For
 * Hutang and Piutang transactions it then also opens the debt detail.
 */
package app;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DetailDoubleClickListener extends MouseAdapter {

    private MainMenuFrame detailFrame;

    DetailDoubleClickListener(MainMenuFrame detailFrame) {
        this.detailFrame = detailFrame;
    }

    @Override
    public final void mouseClicked(MouseEvent mouseEvent) {

        // Only a click count of exactly two acts, so single and triple clicks do nothing.
        if (mouseEvent.getClickCount() == 2) {
            detailFrame.openSelectedRow(null);

            // Debt and receivable entries get an extra step after opening
            if (detailFrame.transactionType.equals("Hutang")
                    || detailFrame.transactionType.equals("Piutang")) {

                detailFrame.openDebtDetail(null);
            }
        }
    }
}
