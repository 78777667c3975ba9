package database;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import javax.swing.JOptionPane;

// Static helpers that delete rows, truncate tables and read or check values over JDBC.
public class DatabaseUtil {

	public static boolean deleteDataWhere(String tbName, String watch[], String data[]) {
		String sql, where;
		where ="";
		for (int i = 0; i < watch.length; i++) {
			where += watch[i]+" = ? AND ";
		}
		// drop the trailing "AND "
		where = where.substring(0,where.length()-4);
		sql = new StringBuilder()
				.append("DELETE FROM ")
				.append(tbName)
				.append(" WHERE ")
				.append(where)
				.append(" LIMIT 1")
				.toString();
		try (
				Connection con = openConnection();
				PreparedStatement pst = con.prepareStatement(sqlText(sql));
			) {
			// Binds data[i] to watch[i] in order, so data needs at least watch.length entries.
			for (int i = 0; i < watch.length; i++) {
				pst.setString(i + 1, data[i]);
			}
			pst.execute();
			return true;
		} catch (SQLException sqlx) {JOptionPane.showMessageDialog(null, sqlx, "deleteDataWhere ", JOptionPane.ERROR_MESSAGE);}
		return false;
	}
	
	public static boolean truncateTable(String tbName) {
		String sql = new StringBuilder()
				.append("TRUNCATE TABLE ")
				.append(tbName)
				.toString();
		try (
				Connection con = openConnection();
				PreparedStatement pst = con.prepareStatement(sql);
			) {
			pst.execute();
			return true;
		} catch (SQLException sqlx) {JOptionPane.showMessageDialog(null, sqlx, "deleteAllData ", JOptionPane.ERROR_MESSAGE);}
		return false;
	}
	
	/**
	 * Returns true even when single truncations fail, because truncateTable reports failure by
	 * returning false, not by throwing.
	 */
	public static boolean truncateAllTables() {
		try {
			ArrayList<String> allTables = getTableNames();
			for(String table : allTables){
				truncateTable(table);
			}
			return true;
		} catch (Exception e) {}
		return false;
	}
	
	public static String getFirstOneData(String tbName, String row) {
		String result, sql;
		result=null;
		sql = new StringBuilder()
					.append("SELECT ")
					.append(row)
					.append(" FROM ")
					.append(tbName)
					.append(" LIMIT 1")
					.toString();
		try (
				Connection con = openConnection();
				Statement st = con.createStatement();
				ResultSet rs = st.executeQuery(sqlText(sql));
			){
			if (rs.next()) {
				result = rs.getString(row);
			}
		} catch (SQLException sqlx) {JOptionPane.showMessageDialog(null, sqlx, "getFirstOneData ", JOptionPane.ERROR_MESSAGE);}
		return result;
	}
	
	public static boolean checkExistId(String tbName, String row, String idData) {
		String sql = new StringBuilder()
					.append("SELECT 1 FROM ")
					.append(tbName)
					.append(" WHERE ")
					.append(row)
					.append(" = ? LIMIT 1 ;")
					.toString();
		boolean result;
		try (
				Connection con = openConnection();
				PreparedStatement pst = con.prepareStatement(sqlText(sql));
				){
				pst.setString(1, idData);
				ResultSet rs = pst.executeQuery();
				// A false result covers both no match and a failed query.
				result = rs.next();
		} catch (SQLException sqlx) {
			JOptionPane.showMessageDialog(null, sqlx, "checkExistId ", JOptionPane.ERROR_MESSAGE);
			result = false;
		}
		return result;
	}
	
	public static String[] getRowData(String tbName, String searchRow, String[] wantRow, String value) {
		String selectRow;
		selectRow = String.join(",", wantRow);
		String sql;
		sql = new StringBuilder()
				.append("SELECT ")
				.append(selectRow)
				.append(" FROM ")
				.append(tbName)
				.append(" WHERE ")
				.append(searchRow)
				.append(" = ?")
				.toString();
		String[] result = new String[wantRow.length];
		String get;
		try (
				Connection con = openConnection();
				PreparedStatement pst = con.prepareStatement(sqlText(sql));
				){
				pst.setString(1, value);
				ResultSet rs = pst.executeQuery();
				// Returns null when nothing matches. Only the first matching row is read.
				if (!rs.next()) {
					return null;
				}
				for (int i=0;i<wantRow.length;i++) {
					get = rs.getString(wantRow[i]);
					// SQL NULL and "-" both come back as "".
					if (get == null || get.equals("-")) {
						get =  "";
					}
					result[i] = get;
				}
		} catch (SQLException sqlx) {sqlx.printStackTrace(); return null;}
		return result;
	}

}
