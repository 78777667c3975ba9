package app;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;

public final class ExcelHelper extends Thread {
	public static String exportPath = null;
	public static String selectedPath = null;
	private static ExcelExportThread worker = null;
	
	public static void exportExcel(String tableName, String[] columnHeaders, String savePath, String sheetName, String[][] content) {
		exportPath = savePath;
		try {
			selectedPath = chooseDirectory(savePath);
			// A null path, including after a chooser error, skips the export.
			if(selectedPath != null) {
				worker = new ExcelExportThread(columnHeaders, tableName, sheetName, content);
				// The file is written on its own thread, so this method returns immediately.
				worker.start();
			}
		} catch (IOException e) {
			JOptionPane.showMessageDialog(Login.Login_2.nextWindow, e, "exportExcel(), namaTabel : " + tableName, JOptionPane.ERROR_MESSAGE);
		}
	}
	
	private static String chooseDirectory(String sheetName) throws IOException {
		try {
			return util.FileDialogs.chooseSaveFile(sheetName + ".xls", null, "xls");
		} catch (Exception e) {
			JOptionPane.showMessageDialog(Login.Login_2.nextWindow, e, "chooserDirectory(), namaSheet : " + sheetName, JOptionPane.ERROR_MESSAGE);
		}
		return null;
	}

	public static boolean fileExists(String savePath) {
		return new File(savePath).exists();
	}
	
    public static void autoSizeColumns(HSSFWorkbook workbook) {
        HSSFSheet sheet = workbook.getSheetAt(0);
        HSSFRow row = sheet.getRow(0);
        // Row 0 must exist, because the column count is taken from it.
        for (int colNum = 0; colNum < row.getLastCellNum(); colNum++) {
            sheet.autoSizeColumn(colNum);                
            // Width units are 1/256 of a character, so 512 adds two characters of padding.
            int colWidth = sheet.getColumnWidth(colNum) + 512;
            // For example, 1000 units becomes 1512; anything above 17920 is clamped.
            if (colWidth > 256 * 70) {
                colWidth = 256 * 70; //lebar maksimal 70 karakter
            }
            sheet.setColumnWidth(colNum, colWidth);
        }
    }

	// Reads the first sheet of an .xls file (the drug master import): row 0 holds the headers, each
	// later row gives one String[] as wide as the header row, an empty cell as "" and a number
	// without grouping, so 1500 reads "1500" and 2.5 reads "2.5"; a date the export wrote as
	// dd-MM-yyyy reads back as stored, yyyy-MM-dd
	public static String[][] readExcel(String path) throws IOException {
		try (FileInputStream in = new FileInputStream(path); HSSFWorkbook workbook = new HSSFWorkbook(in)) {
			HSSFSheet sheet = workbook.getSheetAt(0);
			int width = sheet.getRow(0).getLastCellNum();
			DataFormatter formatter = new DataFormatter();
			List<String[]> rows = new ArrayList<>();
			for (int r = 1; r <= sheet.getLastRowNum(); r++) {
				HSSFRow row = sheet.getRow(r);
				if (row == null) {
					continue;
				}
				String[] values = new String[width];
				for (int c = 0; c < width; c++) {
					Cell cell = row.getCell(c);
					if (cell != null && cell.getCellTypeEnum() == CellType.NUMERIC) {
						values[c] = BigDecimal.valueOf(cell.getNumericCellValue()).stripTrailingZeros().toPlainString();
					} else {
						values[c] = cell == null ? "" : formatter.formatCellValue(cell);
					}
					values[c] = values[c].replaceFirst("^(\\d{2})-(\\d{2})-(\\d{4})$", "$3-$2-$1");
				}
				rows.add(values);
			}
			return rows.toArray(new String[0][]);
		}
	}

	// Hides a fixed set of columns when the stock opname table is exported for import
	static void hideImportColumns(String tableName, HSSFSheet sheet, String exportType) {
		if (tableName.equals("pStokOpname") && exportType.equals("import")) {
			int[] hiddenColumns = {2, 6, 7, 9, 10, 11, 12};
			for (int i = 0; i < 7; i++) {
				// Width 0 hides the column but keeps its data in the file.
				sheet.setColumnWidth(hiddenColumns[i], 0);
			}
		}
	}
}
