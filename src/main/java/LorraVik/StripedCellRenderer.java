package LorraVik;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public final class StripedCellRenderer extends DefaultTableCellRenderer {

    @Override
    public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // The base class returns this renderer itself, so the setText and alignment calls below
        // change c. One instance draws every cell, so alignment is reset on each call.
        Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        c.setBackground(Pengaturan.colors.tableBackground);
        c.setForeground(Pengaturan.colors.tableForeground);

        if (row % 2 == 0) {
            c.setBackground(Pengaturan.colors.tableBackground);
        } else {
            c.setBackground(Pengaturan.colors.oddRowBackground);
        }
        
        //Left align by default
        setHorizontalAlignment(SwingConstants.LEFT);
        //Format numbers; center the "No." column, right align other numbers
        if (value != null) {
            String val = value.toString();
            if (!val.isEmpty()) {
                String columnName = table.getColumnName(column);
                // Up to 13 integer digits with an optional fraction: "1500.25" matches, "-3" and
                // "1,5" do not.
                if (value.toString().matches("[0-9]{1,13}(\\.[0-9]*)?")) {
                    setText(Formatter.format(value.toString()));
                    if(columnName.equals("No.")) setHorizontalAlignment(SwingConstants.CENTER);
                    else setHorizontalAlignment(SwingConstants.RIGHT);
                }
                // Checked after the numeric branch, so a "Satuan" column always ends left aligned
                // with the raw value, e.g. "kg" becomes "/ kg".
                if (columnName.contains("Satuan")) {
                    setHorizontalAlignment(SwingConstants.LEFT);
                    setText("/ " + value.toString());
                }
            }
        }

        // Applied last so the selection colours win over the row stripe.
        if (isSelected) {
            c.setBackground(Pengaturan.colors.selectedBackground);
            c.setForeground(Pengaturan.colors.selectedForeground);
        }

        return c;
    }
}
