package stock;
import database.DatabaseHelper;
import java.awt.BorderLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import utils.FormatUtils;

/**
 * Stock card of one item ("Stok All Item"): the movements of keluarMasuk with the running balance,
 * in the item's base unit, in column 6. The stock tools load every item's card through it.
 */
public final class StockAllItemPanel extends JPanel {

    /** The window that shows this panel; null where the panel only computes balances. */
    public StockCardForm frame;
    public final JTable table = new JTable();
    public final DefaultTableModel model = new DefaultTableModel(
            new String[]{"Tanggal", "Waktu", "Masuk", "Stn.", "Keluar", "Stn.", "Saldo", "Stn."}, 0);
    /** The period that covers every movement, for whole-history balances. */
    public static final String FIRST_DATE = "0000-01-01";
    public static final String LAST_DATE = "9999-12-31";
    String[][] optionGrid;
    String[][] unitGrid;
    String keyColumn;

    public StockAllItemPanel() {
        table.setModel(model);
        setLayout(new BorderLayout());
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    /** Loads the stock card of one item in the period and computes its running balance. */
    public final void showItem(String kode, String tglAwal, String tglAkhir) {
        keyColumn = kode;
        model.setRowCount(0);
        DatabaseHelper.getDataVeldaVexRepairStok(table, model, kode, tglAwal, tglAkhir);
        loadItems();
    }

    /** The balance of the last row, "0" when the card is empty. */
    public final String lastBalance() {
        return table.getRowCount() <= 0 ? "0" : table.getValueAt(table.getRowCount() - 1, 6).toString();
    }

    // Converts a quantity in the unit at the given slot to the base unit; slot 0 means "1".
    private Double scaleByUnits(Double quantity, int level) {
        String unit = "1";
        if (level != 0) {
            unit = unitGrid[0][level - 1];
        }
        return FormatUtils.scaleByFraction(quantity.doubleValue(), unit);
    }

    public final void showDialog() {
        frame.setTitle("Stok All Item");
        frame.setVisible(true);
    }
    
    final void loadItems() {
        
        // The balance carries across rows, so row order sets each row's value.
        double val = 0.0;
        int count = table.getRowCount();
        
        // Both grids are rebuilt on every call, before the loop, because findOptionIndex reads
        // optionGrid.
        optionGrid = DatabaseHelper.getDataWhere("dObat", new String[]{
            "satuan_1",
            "satuan_2",
            "satuan_3",
            "satuan_4"
        }, null, null, "kode", keyColumn);
        
        unitGrid = DatabaseHelper.getDataWhere("dObat", new String[]{
            "isi_1",
            "isi_2",
            "isi_3",
            "isi_4"
        }, null, null, "kode", keyColumn);
        
        for (int row = 0; row < count; ++row) {
            
            String vA = table.getValueAt(row, 2).toString();
            String vS = table.getValueAt(row, 4).toString();
            String satuanA = table.getValueAt(row, 3).toString();
            String satuanS = table.getValueAt(row, 5).toString();
            // Empty cells count as 0; any other non-numeric text throws NumberFormatException.
            Double aVal = Double.parseDouble(vA.isEmpty() ? "0" : vA);
            Double sVal = Double.parseDouble(vS.isEmpty() ? "0" : vS);
            
            aVal = scaleByUnits(aVal, findOptionIndex(satuanA));
            sVal = scaleByUnits(sVal, findOptionIndex(satuanS));
            
            // column 6 holds the running balance up to this row
            val = FormatUtils.roundFiveDecimals(val + (aVal - sVal));
            
            table.setValueAt(val, row, 6);
            
        }
        
    }

    /**
     * Returns a 1-based slot in the first grid row, or 0 when no unit name matches; blank slots
     * are skipped and the last match wins.
     */
    private int findOptionIndex(String unit) {
        int index = 0;
        unit = unit.trim();
        for (int i = 0; i < optionGrid[0].length; ++i) {
            
            if (optionGrid[0][i] != null && !"".equals(optionGrid[0][i])) {
                if (optionGrid[0][i].trim().equalsIgnoreCase(unit)) {
                    index = i + 1;
                }
            }
            
        }

        return index;
    }
}
