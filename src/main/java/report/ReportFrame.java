package report;
import javax.swing.JFrame;

public final class ReportFrame extends JFrame {

    /**
     * Updates the paging buttons, reloads the rows and shows the summary
     * widgets that belong to the selected report type.
     */
    public static void refreshControls() {
        // Previous is enabled only past page 1, and Next only below getLimit().
        if (currentPage <= 1) {
            btnPrevious.setEnabled(false);
        } else {
            btnPrevious.setEnabled(true);
        }
        if (currentPage >= getLimit()) {
            btnNext.setEnabled(false);
        } else {
            btnNext.setEnabled(true);
        }
        reloadRows();
        // The panel updates below run on a separate thread, so they can finish after the page
        // label is set and after this method returns. A null selectedType throws
        // NullPointerException in that thread, not in the caller.
        new Thread(() -> {
            switch (selectedType) {
                case "Pembelian":
                case "Penjualan":
                case "Biaya":
                    pnlTransaction.setVisible(true);
                    // A sales report shows the transaction panel only while btnSave is enabled.
                    if ((selectedType.equals("Penjualan")) && !btnSave.isEnabled()) {
                        pnlTransaction.setVisible(false);
                    }
                    pnlDetail.setVisible(false);
                    lblSummary.setVisible(false);
                    pnlFooter.setVisible(false);
                    lblTotal.setText("Total " + selectedType);
                    lblTotalValue.setText(labelText("total"));
                    break;
                case "Hutang":
                case "Piutang":
                    pnlTransaction.setVisible(false);
                    pnlDetail.setVisible(true);
                    lblSummary.setVisible(false);
                    pnlFooter.setVisible(false);
                    lblInitial.setText(selectedType + " awal");
                    lblPaid.setText(selectedType + " dibayar");
                    // For "Hutang" the labels read "Hutang awal", "Hutang dibayar" and "Sisa
                    // hutang".
                    lblRemaining.setText("Sisa " + selectedType.toLowerCase());
                    lblBalance.setText(labelText("tagihan_awal"));
                    lblPaidAmount.setText(labelText("telah_dibayar"));
                    lblRemainingAmount.setText(labelText("Sisa"));
                    break;
                case "Cashflow":
                    pnlTransaction.setVisible(false);
                    pnlDetail.setVisible(false);
                    lblSummary.setVisible(true);
                    pnlFooter.setVisible(false);

                    lblIncome.setText(labelText("pemasukan"));
                    lblExpense.setText(labelText("pengeluaran"));
                    System.out.println("getSisaKas() " + getRemainingCash());
                    // The remaining cash is turned into a string before it is formatted.
                    lblCashBalance.setText("Rp. " + CurrencyUtil.formatter.format(getRemainingCash() + ""));
                    break;
                case "Retur Pembelian":
                case "Retur Penjualan":
                    pnlTransaction.setVisible(false);
                    pnlDetail.setVisible(false);
                    lblSummary.setVisible(false);
                    pnlFooter.setVisible(true);
                    lblReturTotal.setText(labelText("total_retur"));
                    lblReturPaid.setText(labelText("total_dibayar"));
                    // A purchase return reduces hutang; a sales return reduces piutang.
                    lblAdjusted.setText(labelText(selectedType.equals("Retur Pembelian") ? "total_mengurangi_hutang" : "total_mengurangi_piutang"));
                    break;
                case "Stok Opname":
                    pnlTransaction.setVisible(true);
                    pnlDetail.setVisible(false);
                    lblSummary.setVisible(false);
                    pnlFooter.setVisible(false);
                    lblTotal.setText("Total selisih");
                    lblTotalValue.setText(labelText("total_selisih"));
                    break;
                // Any type not listed above hides every summary panel.
                default:
                    pnlTransaction.setVisible(false);
                    pnlDetail.setVisible(false);
                    pnlTransaction.setVisible(false);
                    lblSummary.setVisible(false);
                    pnlFooter.setVisible(false);
                    break;
            }
        }).start();
        lblPage.setText("Page " + currentPage + " / " + totalPages);
    }
}
