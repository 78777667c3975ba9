package stock;
import javax.swing.JPanel;

public final class StockAllItemPanel extends JPanel {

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
        optionGrid = AccessCellHelper.instance.buildGrid("dObat", new String[]{
            "satuan_1",
            "satuan_2",
            "satuan_3",
            "satuan_4"
        }, null, null, "kode", keyColumn);
        
        unitGrid = AccessCellHelper.instance.buildGrid("dObat", new String[]{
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
            val = ComputationService.format(val + (aVal - sVal));
            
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
