package Transactions;

import Login.Login_2;

/** The transaction list (view "transaksi"): the main window's list, brought to the front and reloaded. */
public final class TransactionFrame {

    public void open(String user, String role, String view) {
        if (Login_2.nextWindow != null) {
            Login_2.nextWindow.setVisible(true);
            Login_2.nextWindow.toFront();
        }
        app.MainMenuFrame.refreshView();
    }
}
