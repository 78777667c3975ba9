/*
 * Handles keyboard shortcuts for a SelectionFrame: the command given at construction becomes the
 * event's action command, and actionPerformed branches on it to search, move focus, close the
 * dialog, delete selected pending invoices or focus the search field. All search, table and dialog
 * state it touches is static on SelectionFrame.
 */
package app;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JLayeredPane;

import util.ReportUtil;

final class ShortcutAction
extends AbstractAction {
    private SelectionFrame owner;

    public ShortcutAction(SelectionFrame owner, String command) {
        super(command);
        this.owner = owner;
        // Storing the command under ActionCommandKey makes getActionCommand() return it, which is
        // what actionPerformed matches on.
        putValue("ActionCommandKey", command);
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        String keyword;
        if ((keyword = ae.getActionCommand()).equals("ENTER")) {
            // run a new search only when the search field has focus
            if (owner.searchField.isFocusOwner()) {
                // The search text is stored first, then paging is reset and data loaded, and the
                // table is filled last.
                SelectionFrame.searchText = owner.searchField.getText();
                SelectionFrame.resetPage(1);
                SelectionFrame.loadData();
                SelectionFrame.fillTable(SelectionFrame.tableModel);
            }
            // ENTER moves focus to the results whether or not a search ran.
            SelectionFrame.focusResults(owner);
        }
        if (keyword.equals("DOWN")) {
            SelectionFrame.focusResults(owner);
        }
        if (keyword.equals("ESC")) {
            SelectionFrame.searchText = "";
            SelectionFrame.dialog.dispose();
        }
        // deleting is only offered for pending sales or purchases
        if (keyword.equals("DELETE") && (SelectionFrame.tableName.equals("tPenjualanPending") || SelectionFrame.tableName.equals("tPembelianPending"))) {
            // With no invoice selected, a message is shown instead of the delete confirmation.
            if (SelectionFrame.selectedInvoices.size() > 0) {
                SelectionFrame.confirmDeletePending(owner);
            } else {
                ReportUtil.showMessage((JLayeredPane) null, "pilih faktur untuk dihapus");
            }
        }
        if (keyword.equals("F1")) {
            owner.searchField.requestFocus();
        }
    }
}
