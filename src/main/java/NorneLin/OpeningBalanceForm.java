package NorneLin;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.jdesktop.swingx.JXDatePicker;

/**
 * The opening-balance report form of this package (also written ReportForm and ReportListForm by
 * its listeners): a start date, an action button and a read-only list.
 */
final class OpeningBalanceForm extends JFrame {

    JXDatePicker startDate;
    JTable table;

    OpeningBalanceForm() {
        startDate = new JXDatePicker();
        table = new JTable(new ReportTableModel(this, new Object[0], 0));
        JButton actionButton = new JButton("OK");
        actionButton.addActionListener(new ReportActionListener(this));
        addWindowListener(new ReportWindowListener(this));
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(new JLabel("Tanggal"));
        top.add(startDate);
        top.add(actionButton);
        getContentPane().add(top, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        pack();
    }

    static void runAction(OpeningBalanceForm form, ActionEvent event) {
        // Does nothing.
    }

    static void loadStartDate(OpeningBalanceForm form) {
        // Does nothing.
    }

    static void loadEndDate(OpeningBalanceForm form) {
        // Does nothing.
    }
}
