package app;
import javax.swing.JFrame;

public final class DeleteItemFrame
        extends JFrame
{

    // Asks for confirmation, then deletes every pending invoice in the list and reloads the view.
    static void confirmDeletePending(DeleteItemFrame frame)
    {
        // The header count comes from selectedRows, while the listed lines come from
        // selectedInvoices.
        String message = new StringBuilder("Menghapus ")
                .append(selectedRows.length)
                .append(" item ?\n").toString();
        for (int i = 0; i < selectedInvoices.size(); i++) {
            message = message + "- " + (String) selectedInvoices.get(i) + "\n";
        }
        // Nothing is deleted when the dialog is declined.
        if (Dialogs.Confirm.ask(frame.getLayeredPane(), "Menghapus item pending ?", message)) {
            for (int i = 0; i < selectedInvoices.size(); i++) {
                SqlHelper.deleteByColumn(pendingTable, "faktur", (String) selectedInvoices.get(i));
                String[] columns = {"faktur"};
                String[] values = {(String) selectedInvoices.get(i)};
                SqlHelper.deleteByColumns(pendingTable, columns, values);
            }
            // Reload runs once, after every delete, and only on confirmation.
            reloadPending();
        }
    }

}
