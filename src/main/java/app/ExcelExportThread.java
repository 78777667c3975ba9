/*
 * Exports table data to an .xls file. The constructor creates the workbook and its sheet, and when
 * rows are given it also shows a centered, borderless progress dialog sized to the row count. run
 * then writes a styled header row, and only when filePath is "export" it also writes the data rows
 * with date, price and number formatting. It saves the workbook to ExcelHelper.selectedPath and
 * opens it with the desktop. The dialog appears as soon as the object is built and is disposed
 * when run finishes, so callers construct the object and then start the thread.
 */
package app;

import database.DatabaseHelper;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;

import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.DataFormat;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * Builds an .xls workbook from a header array and string rows on its own thread, writes it to
 * ExcelHelper.selectedPath and opens it with the desktop's default application.
 */
public final class ExcelExportThread extends Thread {

    private HSSFSheet sheet;
    private HSSFWorkbook workbook;
    private String[] headers;
    private String tableName;
    private String filePath;
    private String[][] rows;
    /**
     * The field is static, so one bar is shared by every instance; building another exporter
     * replaces the bar that an earlier one may still be updating.
     */
    private static JProgressBar progressBar; 
    private JDialog dialog;

    public ExcelExportThread(String[] headers, String tableName, String filePath, String[][] rows) {
        this.headers = headers;
        this.tableName = tableName;
        this.filePath = filePath;
        this.rows = rows;
        this.workbook = new HSSFWorkbook();
        // The sheet takes its name from ExcelHelper.exportPath, not from tableName.
        this.sheet = workbook.createSheet(ExcelHelper.exportPath);
        
// Progress Bar
                    if (rows != null) {
                        progressBar = new JProgressBar();
                        progressBar.setPreferredSize(new Dimension(350, 30));
                        progressBar.setMinimum(0);
                        // The maximum equals the row count, so the setValue(rowCount + 1) after
                        // the last row fills the bar.
                        progressBar.setMaximum(rows.length);
                        progressBar.setStringPainted(true);

                        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
                        dialog = new JDialog();
                        dialog.setUndecorated(true);
                        dialog.add(progressBar);
                        dialog.pack();
                        dialog.setAlwaysOnTop(true);
                        // The dialog is centered on the screen, so for a 1920-pixel-wide screen
                        // and a 350-pixel-wide dialog x is 960 - 175 = 785.
                        dialog.setLocation(d.width / 2 - dialog.getSize().width / 2, d.height / 2 - dialog.getSize().height / 2);
                        dialog.setVisible(true);
                    }
    }

    @Override
    public final void run() {

        try {

            ExcelHelper.hideImportColumns(tableName, sheet, filePath);
            HSSFRow row = sheet.createRow(0);
            // All header cells share this one style, and each pass sets a new font on it, so every
            // header cell ends up with the last font: blue and bold.
            CellStyle style = workbook.createCellStyle();

            for (int i = 0, length = headers.length; i < length; i++) {

                HSSFFont font = workbook.createFont();
                font.setColor(IndexedColors.BLUE.getIndex());
                font.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);

                // HSSF row heights are in twentieths of a point, so 20 * 20 = 400 gives a 20-point
                // header row.
                row.setHeight((short) (20 * 20));
                row.createCell((short) i).setCellValue(headers[i]);
                row.getCell((short) i).setCellStyle(style);
                style.setFont(font);
                style.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
                ExcelHelper.autoSizeColumns(workbook);

            }

            // Only the exact string "export" writes data rows; any other filePath produces a file
            // that holds just the header row.
            if (filePath.equals("export")) {

                int tglMaskIdx = DatabaseHelper.findIndex(tableName, "tanggal");
                int tglExpIdx = DatabaseHelper.findIndex(tableName, "expired");
                int tglKembIdx = DatabaseHelper.findIndex(tableName, "jatuh_tempo");
                DatabaseHelper.findIndex(tableName, "stok");

                int hrgRpStyleId = 0;
                int hrgRpsStyleId = 0;

                CellStyle hrgRpStyle = createStyle(workbook, "#,###");
                CellStyle hrgRpsStyle = createStyle(workbook, "#,##0.##");

                // Dates stored as yyyy-MM-dd are rewritten as dd-MM-yyyy text, not as Excel date
                // values.
                SimpleDateFormat inputSDF = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat outputSDF = new SimpleDateFormat("dd-MM-yyyy");

                // rowCount counts data rows; each one goes to sheet row rowCount + 1 because row 0
                // holds the headers.
                int rowCount = 0;
                for (String[] stringArrayColumn : rows) {
                    progressBar.setString(CurrencyUtils.normalizeAmount("" + rowCount) + " / "
                            + CurrencyUtils.normalizeAmount("" + rows.length));

                    // This runs once, when ten data rows are already in the sheet, instead of
                    // after every row.
                    if (rowCount == 10) {
                        ExcelHelper.autoSizeColumns(workbook);
                    }
                    
                    // an .xls sheet holds at most 65,536 rows including the header row
                    if (rowCount == 65535) {
                        dialog.dispose();
                        JOptionPane.showMessageDialog(DatabaseConfig.layeredPane, "Excel hanya dapat menampung max 65.536 data", "", JOptionPane.INFORMATION_MESSAGE);
                        // The break skips the remaining rows but the file is still written, with
                        // 65,535 data rows under the header.
                        break;
                    }
                    
                    row = sheet.createRow(rowCount + 1);
                    // 290 twentieths of a point give 14.5-point data rows.
                    row.setHeight((short) 290);


                    for (int columnCount = 0, len = headers.length; columnCount < len; columnCount++) {

                        // Each row must have at least headers.length entries; any entries beyond
                        // that are ignored.
                        String stringValue = stringArrayColumn[columnCount];
                        // Null or blank values create no cell, so that cell stays absent in the
                        // sheet.
                        if (stringValue == null || stringValue.trim().isEmpty()) {continue;}

                        boolean isTg = columnCount == tglMaskIdx || columnCount == tglExpIdx || columnCount == tglKembIdx;

                        // The pattern accepts an optional minus sign, digits and an optional
                        // fraction, so "-12.5" matches but "1,500" and "1e3" do not; this keeps
                        // Double.parseDouble below from failing.
                        boolean isAngka = stringValue.matches("-?\\d+(\\.\\d+)?");
                        // For dObat, the four selling-price columns get the price rules below.
                        boolean isHarga = "dObat".equals(tableName) && headers[columnCount].startsWith("harga_jual");
                        Cell cell = row.createCell(columnCount);

                        try {
                            // Column 0 is never treated as a date, even if one of the looked-up
                            // indexes is 0.
                            if (isTg && columnCount > 0) {
                                Date date = inputSDF.parse(stringValue);
                                String dateFormated = outputSDF.format(date);
                                cell.setCellValue(dateFormated);
                            } else if (isHarga) {
                                // A price containing "/" is stored as text, with the leading
                                // apostrophe included in the cell value.
                                if (stringValue.contains("/")) {
                                    stringValue = "'" + stringValue;
                                    cell.setCellValue(stringValue);
                                } else if ("0".equals(stringValue) || !isAngka) {
                                    stringValue = "";
                                    cell.setCellValue(stringValue);
                                } else {
                                    // A whole number such as "1500" uses "#,###" and shows as
                                    // 1,500, while "12.5" uses "#,##0.##" and shows as 12.5.
                                    hrgRpsStyleId = stringValue.contains(".") ? 2 : 1;

                                    double doubleStringValue = Double.parseDouble(stringValue);
                                    cell.setCellValue(doubleStringValue);

                                    if (hrgRpsStyleId == 1) {
                                        cell.setCellStyle(hrgRpStyle);
                                    } else {
                                        cell.setCellStyle(hrgRpsStyle);
                                    }
                                }
                            } else {
                                // Numbers in column 0 stay text, so that column keeps its exact
                                // characters.
                                if (isAngka && columnCount != 0) {
                                    hrgRpStyleId = stringValue.contains(".") ? 2 : 1;

                                    double doubleStringValue = Double.parseDouble(stringValue);
                                    cell.setCellValue(doubleStringValue);

                                    if (hrgRpStyleId == 1) {
                                        cell.setCellStyle(hrgRpStyle);
                                    } else {
                                        cell.setCellStyle(hrgRpsStyle);
                                    }
                                } else {
                                    cell.setCellValue(stringValue);
                                }
                            }

                        } catch (ParseException e) {
                            // A value in a date column that does not parse as yyyy-MM-dd is kept
                            // unchanged as text.
                            cell.setCellValue(stringValue);
                        }
                    }
                    
                    progressBar.setValue(rowCount + 1);
                    ++rowCount;
                }

                dialog.dispose();
            }

            // The file goes to ExcelHelper.selectedPath, not to filePath.
            try (FileOutputStream outputStream = new FileOutputStream(ExcelHelper.selectedPath)) {
                // try-with-resources closes the stream before the file is opened below, so the
                // viewer gets the complete workbook.
                workbook.write(outputStream);
            }

            Desktop.getDesktop().open(new File(ExcelHelper.selectedPath));

        } catch (FileNotFoundException e) {
            // Both handlers show the exception in a dialog titled with the table name, and run
            // then ends without opening the file.
            JOptionPane.showMessageDialog(DatabaseConfig.layeredPane, e, "exportExcel(), namaTabel : " + tableName, JOptionPane.ERROR_MESSAGE);

        } catch (IOException e) {
            JOptionPane.showMessageDialog(DatabaseConfig.layeredPane, e, "exportExcel(), namaTabel : " + tableName, JOptionPane.ERROR_MESSAGE);

        } finally {
            // The progress dialog closes however the export ends, also when only the headers
            // were written or a row failed.
            if (dialog != null) {
                dialog.dispose();
            }
        }
    }

    /**
     * Each call creates a new style and registers the format string with the workbook, so callers
     * should reuse the result rather than call this once per cell.
     */
    private static CellStyle createStyle(final Workbook workbook, final String format) {
        CellStyle style = workbook.createCellStyle();
        DataFormat df = workbook.createDataFormat();
        style.setDataFormat(df.getFormat(format));
        return style;
    }
}
