/*
 * Handles the open and close events of a MainFrame transaction window. On closing, an open sale
 * with an enabled hold button, pending turned on and a grand total above zero can be saved as
 * pending before the window is disposed. Otherwise the user confirms leaving. On opening, it reads
 * settings and lists from the database, picks editable or read-only mode, then shows a saved
 * invoice or clears the form. MainFrame.active is false while the window is leaving, and true when
 * it stays open or finishes opening.
 */
package apotek;

import java.awt.Cursor;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.WindowConstants;

import database.DatabaseHelper;
import util.ReportUtil;

final class CloseConfirmListener extends WindowAdapter {

    private MainFrame frame;

    CloseConfirmListener(final MainFrame aFrame) {
        frame = aFrame;
    }

    @Override
    public final void windowClosing(WindowEvent aWindowEvent) {
        // An open sale with a total can be kept as pending before the window closes
        if (this.frame.btnHold.isEnabled() && MainFrame.pendingEnabled && this.frame.getGrandTotal() > 0.0) {
            // Cleared before the dialog, so in this branch active stays false whether the user
            // agrees or declines.
            MainFrame.active = false;
            if (ReportUtil.confirmDialog(
                    null,
                    "",
                    "Pending transaksi " +
                            this.frame.transactionNo +
                            " ?"
            )) {
                // The pending table name is the base name plus "Pending". If saving fails,
                // switching to DO_NOTHING_ON_CLOSE stops the default close action that follows
                // this handler, so the window stays open.
                if (!this.frame.savePending(TransactionTables.baseName + "Pending", MainFrame.txtRemark.getText())) {
                    MainFrame.window.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
                    return;
                }
                this.frame.popupWindow.setVisible(false);
                MainFrame.window.dispose();
                return;
            }
            // Declining to keep the sale pending still closes the window, and the sale is not
            // saved.
            this.frame.popupWindow.setVisible(false);
            MainFrame.window.dispose();
            return;
        }
        // Reached when the hold button is disabled, pending is turned off, or the grand total is
        // zero or less.
        if (ReportUtil.confirmDialog(
                null,
                "",
                "keluar dari transaksi " +
                        this.frame.transactionNo +
                        " ?"
        )) {
            MainFrame.active = false;
            this.frame.popupWindow.setVisible(false);
            MainFrame.window.dispose();
            return;
        }
        MainFrame.active = true;
        // Declining keeps the window open, because the default close action is suppressed.
        MainFrame.window.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    }

    @Override
    public final void windowOpened(WindowEvent aWindowEvent) {
        this.frame.btnSave.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        this.frame.btnCancel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        this.frame.btnAdd.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        this.frame.btnDelete.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        this.frame.btnSearch.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        this.frame.btnPrint.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        MainFrame.datePicker.setFormats(new String[]{"dd-MM-yyyy"});
        this.frame.lblPpn.setText("PPN " + MainFrame.ppn + "%");
        MainFrame.drugColumns = DatabaseHelper.getColumnNames("dObat");
        // The setting is read as a string from the "dApotek" row whose kode is "apotek".
        // parseBoolean gives true only for "true" in any letter case, so null or any other value
        // turns report sync off.
        MainFrame.syncReport = Boolean.parseBoolean(DatabaseHelper.getOneData("dApotek", "sinkron_laporan", "kode", "apotek"));
        MainFrame.reportWhatsAppNumber = DatabaseHelper.getOneData("dApotek", "nomor_wa_lap_online", "kode", "apotek");
        this.frame.loadData();
        this.frame.loadItems();
        this.frame.loadSuppliers();
        this.frame.loadCustomers();
        this.frame.loadPayments();
        this.frame.loadUnits();
        this.frame.loadCategories();
        this.frame.loadBrands();
        this.frame.loadTaxes();
        this.frame.loadDiscounts();
        this.frame.loadStock();
        this.frame.loadReport();
        this.frame.loadHistory();
        // Mode is set only after every list has loaded, and the refresh calls below redraw the
        // form from that loaded data.
        if (this.frame.isEditable()) {
            this.frame.onEditable();
        } else {
            this.frame.onReadOnly();
        }
        this.frame.refreshView();
        this.frame.refreshTotals();
        this.frame.refreshStatus();
        // In detail mode the saved invoice is shown: its lines from the detail table, then its
        // header; otherwise the form is cleared.
        if (MainFrame.detailMode) {
            this.frame.saveDetail(TransactionTables.baseName + "Detail", MainFrame.detailKey);
            this.frame.loadDetail(TransactionTables.baseName, MainFrame.detailKey);
        } else {
            this.frame.clearDetail();
        }
        // Shown on every open; whether the button is enabled is what decides the pending prompt
        // when the window closes.
        this.frame.btnHold.setVisible(true);
        // Set to true only once loading has finished.
        MainFrame.active = true;
        MainFrame.setInitialFocus(MainFrame.searchField);
        this.frame.refreshSummary();
    }

}
