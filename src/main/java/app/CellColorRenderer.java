/*
 * Renders table cells with colors and text formatting driven by column header names. Rows get
 * stripe colors, then warning colors for low stock, expired items or paid status. Number, date,
 * time, password and row-number cells get reformatted text. The four static column indexes tell
 * the renderer which columns to read for these checks, and every instance shares them. Some paths
 * also write to the database while painting: stock values are rewritten in dObat, and rows with an
 * empty code and name are deleted. Selection colors are applied last, so they override every other
 * color.
 */
package app;

import java.awt.Component;
import java.awt.Font;
import java.text.DecimalFormat;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;

import database.DatabaseHelper;
import util.ReportUtil;
import utils.FormatUtils;

public final class CellColorRenderer
extends DefaultTableCellRenderer {
    /**
     * Static, so a caller setting an index affects every table using this renderer; index 0 only
     * takes part when the header at that index also matches the expected name.
     */
    public static int stokColumn = 0;
    public static int stokMinColumn = 0;
    public static int expiredColumn = 0;
    public static int statusColumn = 0;

    @Override
    public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // The superclass sets the text and its own colors first; everything below overrides them.
        Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        component.setBackground(Pengaturan.Colors.tableBackground);
        component.setForeground(Pengaturan.Colors.tableForeground);
        // Even rows keep the base background and odd rows get the alternate one, giving striped
        // rows before any warning color is applied.
        if (row % 2 == 0) {
            component.setBackground(Pengaturan.Colors.tableBackground);
        } else {
            component.setBackground(Pengaturan.Colors.alternateRowBackground);
        }
        // Both indexes must be in range and both header names must match, so stale indexes for
        // another table skip the stock check. Column 1 is read as the item code.
        if (table.getColumnCount() > Math.max(stokColumn, stokMinColumn)
                && table.getColumnName(stokColumn).equals("Stok") && table.getColumnName(stokMinColumn).equals("Stok Min")) {
            // Column 1 must hold the item code; it becomes the key for the database update in the
            // catch block.
            String code = table.getValueAt(row, 1).toString();
            String stok = table.getValueAt(row, stokColumn).toString();
            try {
                String stokMin = table.getValueAt(row, stokMinColumn).toString();
                // An empty cell counts as 0. For example, stok "3" with stokMin "5" turns the cell
                // to warning colors, while stokMin 0 never warns.
                Double stokValue = Double.parseDouble(stok == null || stok.isEmpty() ? "0" : stok);
                Double stokMinValue = Double.parseDouble(stokMin == null || stokMin.isEmpty() ? "0" : stokMin);
                if (stokMinValue > 0.0 && stokValue <= stokMinValue) {
                    component.setBackground(Pengaturan.Colors.warningBackground);
                    component.setForeground(Pengaturan.Colors.warningForeground);
                }
            }
            catch (NumberFormatException numberFormatException) {
                String message = numberFormatException.toString();
                System.out.println("kode ===> " + code);
                // An unparsable stock value is cleaned up and written back
                if (message.contains("For input string")) {
                    // Updates the stok field of the dObat row whose kode equals this row's code,
                    // using the stock text passed through FormatUtils.keepNumeric.
                    DatabaseHelper.updateData("dObat", "kode", new String[]{"stok"}, code, new String[]{FormatUtils.keepNumeric("" + stok)});
                }
            }
        }
        if (table.getColumnCount() > expiredColumn && table.getColumnName(expiredColumn).equals("Expired")) {
            String expired = table.getValueAt(row, expiredColumn).toString();
            String today = ReportUtil.formatDateIso(ReportUtil.today());
            // With dashes removed, both dates become digit strings that are compared as numbers.
            // This matches date order only while both strings share the same year-month-day
            // layout.
            Double expiredValue = FormatUtils.parseLenient(expired.replace("-", ""));
            Double todayValue = FormatUtils.parseLenient(today.replace("-", ""));
            // An expiry value of 0 is excluded, so only nonzero values on or before today get the
            // expired colors.
            if (expiredValue <= todayValue & expiredValue != 0.0) {
                component.setBackground(Pengaturan.Colors.expiredBackground);
                component.setForeground(Pengaturan.Colors.expiredForeground);
            }
        }
        String status;
        // A statusColumn of 0 switches the paid check off, so the status column can never be
        // column 0.
        if (statusColumn != 0 && table.getColumnCount() > statusColumn
                && (status = table.getValueAt(row, statusColumn).toString()).equals("Lunas")) {
            component.setBackground(Pengaturan.Colors.paidBackground);
            component.setForeground(Pengaturan.Colors.paidForeground);
        }
        // Alignment constants are the SwingConstants values: 2 is LEFT, 4 is RIGHT, 0 is CENTER.
        setHorizontalAlignment(2);
        if (value != null && !value.toString().isEmpty()) {
            CellColorRenderer renderer = this;
            String columnName = table.getColumnName(column);
            if (columnName.contains("Stok")) {
                renderer.setHorizontalAlignment(4);
                // This branch detects an exponent and writes the plain decimal back to dObat. For
                // example, "1.5E-4" parses to 0.00015 and formats as "0.00015". It does not call
                // setText, so the cell keeps the superclass text.
                if (value.toString().toLowerCase().contains("e")) {
                    // Values in scientific notation are rewritten as plain decimals
                    DecimalFormat format = new DecimalFormat("#.#######");
                    String rowCode = table.getValueAt(row, 1).toString();
                    System.out.println(rowCode + " - " + value.toString());
                    String decimal = FormatUtils.normalizeDecimalSeparators(format.format(Double.parseDouble(value.toString())));
                    DatabaseHelper.updateData("dObat", "kode", new String[]{"stok"}, rowCode, new String[]{decimal});
                } else {
                    renderer.setText(FormatUtils.formatCurrency(value.toString()));
                }
            } else if (!(columnName.contains("Total") || columnName.contains("Kembali") || columnName.contains("Tagihan") || columnName.contains("Sisa") || columnName.contains("Kembali") || columnName.contains("Selisih") || columnName.equals("Bayar"))) {
                String text = value.toString();
                // Only plain numbers of up to 13 integer digits with an optional fraction are
                // reformatted; any other text keeps the superclass rendering.
                if (text.matches("[0-9]{1,13}(\\.[0-9]*)?")) {
                    switch (columnName) {
                        case "No.":
                        case "no.":
                        case "kode": {
                            renderer.setHorizontalAlignment(0);
                            renderer.setText(FormatUtils.formatCurrency(value.toString()));
                            break;
                        }
                        case "Kode":
                        case "Kode Obat":
                        case "No Batch":
                        case "Faktur":
                        case "No Hp":
                        case "Keterangan": {
                            renderer.setHorizontalAlignment(2);
                            renderer.setText(value.toString());
                            break;
                        }
                        default: {
                            renderer.setText(FormatUtils.formatCurrency(value.toString()));
                            renderer.setHorizontalAlignment(4);
                        }
                    }
                }
            } else {
                // Money-style columns are right aligned with a 7-pixel right margin so figures
                // don't touch the cell edge.
                renderer.setBorder(new EmptyBorder(0, 0, 0, 7));
                renderer.setHorizontalAlignment(4);
                renderer.setText(FormatUtils.formatCurrency(value.toString()));
            }
            // The value is parsed as a date for every cell, but the result is used only for the
            // four date column headers.
            Date date = ReportUtil.parseIsoDate(value.toString());
            if (table.getColumnName(column).equals("Tanggal") || table.getColumnName(column).equals("Tanggal Bayar") || table.getColumnName(column).equals("Expired") || table.getColumnName(column).equals("Jatuh Tempo")) {
                renderer.setText(ReportUtil.formatDate(date));
            }
            // Times shown as hh:mm:ss lose their seconds
            if (value.toString().split(":").length == 3) {
                // For example, "08:15:30" splits into three parts and is shown as "08:15".
                renderer.setText(value.toString().substring(0, value.toString().length() - 3));
            }
            // Only the first word of the header is compared, so headers such as "Satuan Jual" are
            // also centered.
            if (table.getColumnName(column).split(" ")[0].equals("Satuan")) {
                renderer.setHorizontalAlignment(0);
            }
        }
        // Applies only when column 4 is headed "Masuk". Columns 4–7, 8–11 and 12–13 get three
        // background bands, and these replace any stripe or warning color set above.
        if (table.getColumnCount() > 4 && table.getColumnName(4).equals("Masuk")) {
            if (column >= 4 && column <= 7) {
                setHorizontalAlignment(4);
                component.setBackground(Pengaturan.Colors.warningBackground);
                component.setForeground(Pengaturan.Colors.tableForeground);
            }
            if (column >= 8 && column <= 11) {
                setHorizontalAlignment(4);
                component.setBackground(Pengaturan.Colors.secondaryBackground);
                component.setForeground(Pengaturan.Colors.tableForeground);
            }
            if (column >= 12 && column <= 13) {
                setHorizontalAlignment(4);
                component.setBackground(Pengaturan.Colors.tertiaryBackground);
                component.setForeground(Pengaturan.Colors.tableForeground);
            }
            // Centering here overrides the right alignment just set for these bands.
            if (table.getColumnName(column).equals("Keluar") || table.getColumnName(column).equals("Masuk") || table.getColumnName(column).equals("No.") || table.getColumnName(column).equals("Stn.") || table.getColumnName(column).equals("Saldo")) {
                setHorizontalAlignment(0);
            }
        }
        if (table.getColumnName(column).equals("Password")) {
            String password = value.toString();
            int length = password.length();
            StringBuilder stringBuilder = new StringBuilder(length);
            // Each character becomes one dot followed by a space, so the number of dots matches
            // the password length.
            for (int i = 0; i < password.length(); ++i) {
                stringBuilder.append("\u25cf ");
            }
            setText(stringBuilder.toString());
            setHorizontalAlignment(2);
            // Font style 0 is Font.PLAIN at size 7, which keeps the row of dots compact.
            setFont(new Font("", 0, 7));
        }
        if (table.getColumnName(column).equals("No.")) {
            // A null value is shown as just "." in row-number columns.
            String number = value == null ? "" : value.toString();
            setText(number + ".");
        }
        if (table.getColumnName(column).equals("Kode") || table.getColumnName(column).equals("Nama")) {
            String rowCode = table.getValueAt(row, 1).toString();
            String name = table.getValueAt(row, 2) == null ? "" : table.getValueAt(row, 2).toString();
            // Column 1 is read as the code and column 2 as the name. When both are empty, every
            // dObat row whose kode is an empty string is deleted while the cell is being painted.
            if (rowCode.isEmpty() && name.isEmpty()) {
                DatabaseHelper.deleteDataWhere("dObat", new String[]{"kode"}, new String[]{""});
            }
        }
        if (isSelected) {
            // Runs after all other color rules, so a selected row always shows selection colors.
            component.setBackground(Pengaturan.Colors.selectionBackground);
            component.setForeground(Pengaturan.Colors.selectionForeground);
        }
        return component;
    }
}
