package database;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import javax.swing.JOptionPane;

public class DbUtil {

    /**
     * Ambil 1 kolom saja dari tabel dengan filter kolom + nilai, berdasarkan id table tersebut
     * @param namaTabel
     * @param namaKolom
     * @param namaKolomId
     * @param id
     * @return nilai kolom, atau "" jika tidak ada, NULL atau "-"
     */
    public static  String getOneData(String namaTabel, String namaKolom, String namaKolomId, String id) {
        
        String query= "SELECT " + namaKolom + " FROM " + namaTabel + " WHERE " + namaKolomId + " = ? LIMIT 1";
        String hasil = "";
                 
        try (Connection sqlCon = openConnection();
             PreparedStatement sqlSt= sqlCon.prepareStatement(adaptQuery(query))) {
            
            sqlSt.setString(1, id);
            try (ResultSet rsCari = sqlSt.executeQuery()) {
                if (rsCari.next()) {
                    hasil = rsCari.getString(namaKolom);
                    if (hasil == null || hasil.equals("-")) hasil = "";
                }
            }
            
        } catch (SQLException ex) {
            String infoError= " tabel = " + namaTabel + ", namaColumn = " + namaKolom + ", namaId = " + namaKolomId + ", id = " + id;
            System.out.println("getOneData,  tabel = "+namaTabel+", namaColumn = "+namaKolom+", namaId = "+namaKolomId+", id = "+id);
            logError("getOneData", ex.getMessage() +"\n"+ infoError);
        }

        
        return hasil;
    }
    
    public static void createFunctionIsNum(){
        try(Connection koneksi = openConnection();
            Statement stt = koneksi.createStatement()){
            
            stt.execute(" CREATE FUNCTION IF NOT EXISTS isNumeric "
                        + " ( input VARCHAR(255) "
                        + " ) "
                        + " RETURNS INT "
                        + " DETERMINISTIC "
                        + " RETURN input REGEXP '^[0-9]+\\\\.?[0-9]*$'; ");

            
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "createFunctionISNUM", 0);
        }
    }
    
    public static double sumColumn(String kolomSum, String tabelNya, String sWHERE){
        
        double nilSum=0;
        
        try (Connection koneksi = openConnection();
             Statement stt = koneksi.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY)){

            ResultSet rs = stt.executeQuery(adaptQuery("SELECT SUM(" + kolomSum + ") as totCol FROM " + tabelNya + " WHERE " + sWHERE));
            rs.next();
            nilSum= rs.getDouble("totCol");

        } catch (SQLException ex) {
            return 0;
        }
        
        return nilSum;
    }
    
    /**
     * Add Column pada table yg sudah ada
     * @param table
     * @param namaKolom
     * @param defaultVal
     * @param afterColumn - jika null, kolom dibuat NOT NULL; jika tidak, kolom ditaruh setelah kolom ini
     * @return true jika berhasil
     */
    public static boolean addColumn(String table, String namaKolom, String defaultVal, String afterColumn){
        try(Connection koneksi=openConnection();
            Statement sttm=koneksi.createStatement()){

            String query = "ALTER TABLE `" + table + "` ADD COLUMN IF NOT EXISTS `"+namaKolom+"` VARCHAR(250) DEFAULT '"+defaultVal+"' NOT NULL";

            if(afterColumn != null){
                query = "ALTER TABLE `" + table + "` ADD COLUMN IF NOT EXISTS `"+namaKolom+"` VARCHAR(250) DEFAULT '"+defaultVal+"'"
                            + " AFTER "+afterColumn;
            }

            sttm.executeUpdate(query);


          return true;
            
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "addColumn, table ="+table+" namaKolom : "+namaKolom, 0);           
        }
        
        return false;
    }
    
    /**
     * Untuk mengganti nama kolom pada database, 
     * 
     * @param namaTabel
     * @param namaKolomLama
     * @param namaKolomBaru
     * @param tipeData
     */
    public static void changeColumnName(String namaTabel, String namaKolomLama, String namaKolomBaru, String tipeData){
        
        if(!DbUtil.columnExists(namaTabel, namaKolomLama)){
            return;
        }
        
        try(Connection koneksi=openConnection()){
            
            String sql = "ALTER TABLE `" + namaTabel + "` CHANGE `" + namaKolomLama + "` `" + namaKolomBaru + "` " + tipeData + " NOT NULL";

            try (PreparedStatement sttm = koneksi.prepareStatement(sql)) {
                sttm.executeUpdate();
            }
            
            
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "changeNameColumnIfExists", 0);
        }
    }
    
    /**
     * Cek apakah kolom ada pada tabel di database aktif
     * 
     * @param namaTabel
     * @param namaKolom
     * @return true jika kolom ada
     */
    public static boolean columnExists(String namaTabel, String namaKolom) {
        String query = "SELECT 1 FROM information_schema.COLUMNS " +
                       "WHERE TABLE_SCHEMA = DATABASE() AND TABLE_NAME = ? AND COLUMN_NAME = ? LIMIT 1";

        try (Connection koneksi = openConnection();
             PreparedStatement sttm = koneksi.prepareStatement(query)) {

            sttm.setString(1, namaTabel);
            sttm.setString(2, namaKolom);

            try (ResultSet hasil = sttm.executeQuery()) {
                return hasil.next(); 
            }

        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex, "addColumn, table="+namaTabel+", kolom="+namaKolom, 0);
        }

        return false;
    }

    
}
