/*
 * Sets per-column alignment and padding for table cells. The harga, diskon and total columns sit
 * right with a 7-pixel right gap, jumlah is centred with no gap, and any other column sits left
 * with a 5-pixel left gap.
 */
package CyteLin;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;

public final class NumericCellRenderer extends DefaultTableCellRenderer {

    public NumericCellRenderer(NumericTablePanel panel) {
    }

    @Override
    public final Component getTableCellRendererComponent(final JTable table,
                                                         Object value,
                                                         boolean selected,
                                                         boolean focused,
                                                         int row,
                                                         int column) {
        // The superclass returns this same renderer, already filled with the value and selection
        // colours, so the settings made below apply to the returned cell.
        Component cell = super.getTableCellRendererComponent(table,
                value,
                selected,
                focused,
                row,
                column);

        // Column names are compared lowercased, so a header of Harga or HARGA takes the
        // right-aligned case.
        switch (table.getColumnName(column).toLowerCase()) {
            case "harga":
            case "diskon":
            case "total":
                this.setHorizontalAlignment(SwingConstants.RIGHT);
                this.setBorder(new EmptyBorder(0, 0, 0, 7));
                break;
            case "jumlah":
                this.setHorizontalAlignment(SwingConstants.CENTER);
                this.setBorder(new EmptyBorder(0, 0, 0, 0));
                break;
            // One renderer instance paints every cell, so this branch must reset alignment and
            // border or the previous cell's layout would carry over.
            default:
                this.setHorizontalAlignment(SwingConstants.LEFT);
                this.setBorder(new EmptyBorder(0, 5, 0, 0));
        }

        return cell;
    }

}
