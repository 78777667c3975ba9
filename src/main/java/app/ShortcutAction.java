package app;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JLayeredPane;

import ui.Dialogs;

final class ShortcutAction
extends AbstractAction {
    private PendingInvoicePanel owner;

    public ShortcutAction(PendingInvoicePanel owner, String command) {
        super(command);
        this.owner = owner;
        // Key bindings pass this value as the event's action command, which actionPerformed
        // matches below.
        putValue("ActionCommandKey", command);
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        String keyword;
        if ((keyword = ae.getActionCommand()).equals("ENTER")) {
            // run a new search only when the search field has focus
            if (owner.searchField.isFocusOwner()) {
                PendingInvoicePanel.searchText = owner.searchField.getText();
                // Go back to page 1 so new results are shown from their first page; the table is
                // filled only after loadData.
                PendingInvoicePanel.setPage(1);
                PendingInvoicePanel.loadData();
                PendingInvoicePanel.fillTable(PendingInvoicePanel.tableModel);
            }
            // Enter always moves focus to the list, even when no search ran.
            owner.focusList();
        }
        if (keyword.equals("DOWN")) {
            owner.focusList();
        }
        if (keyword.equals("ESC")) {
            SessionState.current.keyword = "";
            PendingInvoicePanel.dialog.dispose();
        }
        // deleting is only offered for pending sales or purchases
        if (keyword.equals("DELETE") && (PendingInvoicePanel.tableName.equals("tPenjualanPending") || PendingInvoicePanel.tableName.equals("tPembelianPending"))) {
            if (PendingInvoicePanel.selectedInvoices.size() > 0) {
                owner.deleteSelected();
            } else {
                Dialogs.showMessage((JLayeredPane) null, "pilih faktur untuk dihapus");
            }
        }
        if (keyword.equals("F1")) {
            owner.searchField.requestFocus();
        }
    }
}
