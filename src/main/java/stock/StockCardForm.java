/*
 * Shows the stock card of one item over a date range. A filter row (code field, two date pickers
 * and a show button) sits above a StockAllItemPanel. The button sends the trimmed code and both
 * dates, formatted by ReportUtil.formatDateIso, to panel.showItem. The panel gets a reference back
 * to this frame, and the code field's document and the panel's table get listeners that are handed
 * this form.
 */
package stock;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Date;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import org.jdesktop.swingx.JXDatePicker;
import util.ReportUtil;

/**
 * The "Kartu Stok" window: the stock card of the item whose code is typed, over the chosen period.
 */
public final class StockCardForm extends JFrame {

    final StockAllItemPanel panel = new StockAllItemPanel();
    final JTextField kodeField = new JTextField(12);
    final JXDatePicker startDate = new JXDatePicker();
    final JXDatePicker endDate = new JXDatePicker();
    final JButton showButton = new JButton("Tampilkan");

    public StockCardForm() {
        initComponents();
    }

    private void initComponents() {
        setTitle("Kartu Stok");
        // Gives the panel a reference back to this window before any listener can reach it.
        panel.frame = this;
        startDate.setFormats("dd-MM-yyyy");
        endDate.setFormats("dd-MM-yyyy");
        // The period starts at ReportUtil.monthBegin(2) and ends today.
        startDate.setDate(ReportUtil.monthBegin(2));
        endDate.setDate(new Date());
        kodeField.getDocument().addDocumentListener(new EmptyDocumentListener(this));
        panel.table.addMouseListener(new ClickAdapter(this));
        showButton.addActionListener((ActionEvent evt) -> showStockCard());

        JPanel filterPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        filterPanel.add(new JLabel("Kode Obat"));
        filterPanel.add(kodeField);
        filterPanel.add(new JLabel("Tanggal"));
        filterPanel.add(startDate);
        filterPanel.add(new JLabel("s/d"));
        filterPanel.add(endDate);
        filterPanel.add(showButton);
        getContentPane().add(filterPanel, BorderLayout.NORTH);
        getContentPane().add(panel, BorderLayout.CENTER);
        setSize(820, 500);
        setLocationRelativeTo(null);
    }

    /**
     * Trimming keeps surrounding spaces out of the item lookup, and both dates are passed as text
     * in the ISO form that ReportUtil produces.
     */
    final void showStockCard() {
        panel.showItem(kodeField.getText().trim(), ReportUtil.formatDateIso(startDate.getDate()),
                ReportUtil.formatDateIso(endDate.getDate()));
    }

    static void access$100(StockCardForm form, MouseEvent event) {
        // Does nothing.
    }
}
