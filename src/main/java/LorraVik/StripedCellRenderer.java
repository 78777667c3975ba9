/*
 * Renders table cells with alternating row colours, formats plain numeric values with
 * FormatUtils.formatCurrency and aligns them, and recolours selected cells. Each call resets the
 * colours and the alignment first, because the same component is reused for every cell.
 */
package LorraVik;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import utils.FormatUtils;

public final class StripedCellRenderer extends DefaultTableCellRenderer {
    /**
     * Position state that the windows using this renderer reset; the renderer does not read it.
     */
    public static int currentRow, currentColumn, rowCounter;

    @Override
    public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        c.setBackground(Pengaturan.Colors.tableBackground);
        c.setForeground(Pengaturan.Colors.tableForeground);

        // Even rows keep the base background and odd rows (1, 3, ...) take the alternate colour.
        if (row % 2 == 0) {
            c.setBackground(Pengaturan.Colors.tableBackground);
        } else {
            c.setBackground(Pengaturan.Colors.alternateRowBackground);
        }
        
        //Left align by default
        setHorizontalAlignment(SwingConstants.LEFT);
        //Format numbers; center the "No." column, right align other numbers
        if (value != null) {
            String val = value.toString();
            if (!val.isEmpty()) {
                String columnName = table.getColumnName(column);
                // Matches up to 13 digits with optional decimals, so "1500" or "12.50" are
                // formatted, while "-5" or "1,000" stay as they are.
                if (value.toString().matches("[0-9]{1,13}(\\.[0-9]*)?")) {
                    setText(FormatUtils.formatCurrency(value.toString()));
                    if(columnName.equals("No.")) setHorizontalAlignment(SwingConstants.CENTER);
                    else setHorizontalAlignment(SwingConstants.RIGHT);
                }
                // This runs after the numeric check, so a value in a column whose name contains
                // "Satuan" ends left aligned with "/ " before its raw text.
                if (columnName.contains("Satuan")) {
                    setHorizontalAlignment(SwingConstants.LEFT);
                    setText("/ " + value.toString());
                }
            }
        }

        // Applied last so that the selection colours win over the striping.
        if (isSelected) {
            c.setBackground(Pengaturan.Colors.selectionBackground);
            c.setForeground(Pengaturan.Colors.selectionForeground);
        }

        return c;
    }
}
