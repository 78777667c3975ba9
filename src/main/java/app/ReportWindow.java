package app;
import java.awt.event.ActionEvent;
import javax.swing.JFrame;

public final class ReportWindow
        extends JFrame {

    // Action handlers that switch the report type.
    static void openCashflowReport(ReportWindow window,
            ActionEvent event) {
        ReportWindow self = window;
        // The type is assigned before the data is cleared and the report loaded, so both steps run
        // after the switch.
        reportType = "Cashflow";
        ReportWindow target = self;
        clearReportData();
        target.resetForm();
        inputPanel.setVisible(false);
        summaryPanel.setVisible(false);
        // Every switch goes back to the first page before loading.
        currentPage = 1;
        loadReport();
    }

    static void openExpenseReport(ReportWindow window,
            ActionEvent event) {
        ReportWindow self = window;
        reportType = "Biaya";
        ReportWindow target = self;
        clearReportData();
        target.resetForm();
        inputPanel.setVisible(false);
        summaryPanel.setVisible(false);
        currentPage = 1;
        loadReport();
    }

    static void openReceivableReport(ReportWindow window,
            ActionEvent event) {
        ReportWindow self = window;
        reportType = "Piutang";
        ReportWindow target = self;
        clearReportData();
        target.resetForm();
        // Receivable and payable hide the detail and total panels, while cashflow and expense hide
        // the input panel. All four hide the summary panel.
        detailPanel.setVisible(false);
        totalPanel.setVisible(false);
        summaryPanel.setVisible(false);
        currentPage = 1;
        loadReport();
    }

    static void openPayableReport(ReportWindow window,
            ActionEvent event) {
        ReportWindow self = window;
        reportType = "Hutang";
        ReportWindow target = self;
        clearReportData();
        target.resetForm();
        detailPanel.setVisible(false);
        totalPanel.setVisible(false);
        summaryPanel.setVisible(false);
        currentPage = 1;
        loadReport();
    }
}
