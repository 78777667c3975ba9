package app;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;

public class TableDataAccess {
    
    /**
     * Returns true only after the insert ran; false when refused or on SQL error.
     */
    public static boolean setData(String table, String[] data){
        // Inserts are refused while the settings are not unlocked and the quota is used up
        if(!Pengaturan.config.unlocked && Pengaturan.config.getQuota() == 0){
            Dialogs.instance.showNotice();
            return false;
        }
        // One "?," per element plus a final "?", so two values give "?,?,?" to cover the extra
        // last column.
        String par = "";
        for(String dat: data){
            par += "?,";
        }
        par += "?";

        String sql = "INSERT INTO " + table + " VALUES (" + par + ");";
        try (Connection con = getKoneksi();
            PreparedStatement stat = con.prepareStatement(sql);
        ){
            for(int i = 0; i<data.length; i++){
                stat.setString(i+1, data[i]);
            }
            // The table has one more column than the given data; it always gets this value
            stat.setString(data.length+1, lastColumnValue);

            stat.execute();

            if(!Session.current.menu.equals("Pembelian") && !Session.current.menu.equals("Penjualan") && !Pengaturan.config.unlocked){
                showMessage(messageText());
            }
            Updater.refresh();

            return true;
        } catch (SQLException ex) {
            // Duplicate-key errors are recognized only by the exception message text.
            if(ex.toString().contains("Duplicate")){
                Dialogs.instance.show((JLayeredPane) null, "no faktur sudah tersedia, ganti no faktur !");
            }else{
                JOptionPane.showMessageDialog(null, ex, "setData ", JOptionPane.ERROR_MESSAGE);
            }
            return false;
        }
    }
    
    public static String getOneDataWhere(String table, String data, String[] dataWhere, String[] valueWhere){
        // Stays empty when no row matches; null is returned only when the query fails.
        String result = "";
        
        int i = 0;
        StringBuilder wherein = new StringBuilder();
        // Only the first three column/value pairs go into the WHERE clause
        for (int j = 0; j < 3; j++) {
            // dataWhere and valueWhere must hold at least three entries, or this throws
            // ArrayIndexOutOfBoundsException.
            wherein.append(dataWhere[j]).append("= ").append("?").append(" AND ");
        }
        
        // Cutting four characters drops the trailing "AND ", leaving "c= ? " before LIMIT.
        String query = "SELECT " + data + " FROM " + table + " WHERE " + wherein.substring(0, wherein.length() - 4) + " LIMIT 1";
        
        try (
            Connection con = getKoneksi();
            PreparedStatement stat = con.prepareStatement(prepareQuery(query));
        ) {
            for (int j = 0; j < 3; j++) {
                stat.setString(j + 1, valueWhere[i++]);
            }
            try (ResultSet rs = stat.executeQuery()) {
                while (rs.next()) {
                    result = rs.getString(data);
                }
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "getOneDataWhere", JOptionPane.ERROR_MESSAGE);
            return null;
        }
        
        return result;
    }
}
