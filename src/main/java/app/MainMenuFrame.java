package app;

import Login.LoginFrame;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import javax.swing.JFrame;
import javax.swing.JLayeredPane;

public final class MainMenuFrame extends JFrame {

    static void salesMenuActionPerformed(final MainMenuFrame frame, final ActionEvent event) {
        transactionType = "Penjualan";
        clearTransactionForm();
        frame.showTransactionPanel();
        homePanel.setVisible(false);
        // Paging restarts at 1 before the reload, so switching between sales and purchases never
        // keeps the other list's page.
        currentPage = 1;
        loadTransactions();
    }

    static void purchaseMenuActionPerformed(final MainMenuFrame frame, final ActionEvent event) {
        transactionType = "Pembelian";
        clearTransactionForm();
        frame.showTransactionPanel();
        homePanel.setVisible(false);
        // Same page reset as for sales.
        currentPage = 1;
        loadTransactions();
    }

    static void logoutLabelMouseClicked(final MainMenuFrame frame, final MouseEvent event) {
        // Ask for confirmation, then return to the login screen
        if (ConfirmDialog.instance.confirm((JLayeredPane) null,
                "Log Out", "Keluar aplikasi dan ganti operator ?")) {
            LoginFrame.menuFrame.setVisible(false);
            new LoginFrame().setVisible(true);
        }
    }

    static void refreshLabelMouseClicked(final MainMenuFrame frame, final MouseEvent event) {
        refreshView();
    }

    static void previousPageLabelMouseClicked(final MainMenuFrame frame, final MouseEvent event) {
        // Keeps currentPage at 1 or above, so clicking on the first page does nothing.
        if (currentPage > 1) {
            currentPage--;
            showCurrentPage();
        }
    }

    static void nextPageLabelMouseClicked(final MainMenuFrame frame, final MouseEvent event) {
        // Keeps currentPage at most pageCount; with pageCount 0, page 1 already fails the check,
        // so nothing happens.
        if (currentPage < pageCount) {
            currentPage++;
            showCurrentPage();
        }
    }

    static void filterButtonActionPerformed(final MainMenuFrame frame, final ActionEvent event) {
        frame.applyFilter();
    }
}
