package app;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JOptionPane;

/**
 * Kumpulan method static untuk perintah DML (Insert, Update, Delete).
 */
public class DatabaseHelper {

    public static void insertBatch(String tabel, String[][] data) {
        
        if(data==null || data.length==0) return;
        // The column count comes from the first row. Every row needs at least this many values,
        // and one extra placeholder is added for userId.
        int ll=data[0].length;
        StringBuilder ltnda = new StringBuilder();
        // Example: rows of 3 values give "?, ?, ?, ?", with the fourth bound to userId.
        for(int i=0;i<ll+1;i++) {
            ltnda.append("?");
            if(i<ll) ltnda.append(", ");
        }
        String query = "INSERT INTO "+tabel+" VALUES ("+ltnda+")";
        try (Connection lc = getConnection(); PreparedStatement ps = lc.prepareStatement(query)) {
            // All rows go in one transaction that is committed after the whole batch runs. A
            // failure is only printed.
            lc.setAutoCommit(false);
            for(String[] item : data) {
                for(int i=0;i<ll;i++) {
                    ps.setString(i+1, item[i]);
                }
                // kolom terakhir diisi user_id
                ps.setString(ll+1, userId);
                ps.addBatch();
            }
            ps.executeBatch();
            lc.commit();
        } catch (SQLException sqlex) {
            sqlex.printStackTrace();
        }
    }
    
    public static void updateBatch(String tabel, String[] kol, String kolKunci, String[][] data) {
        
        StringBuilder cq = new StringBuilder();
        for(int i=0;i<1;i++){
            cq.append(kol[i]).append("=?");
        }
        String query = "UPDATE "+tabel+" SET "+cq+" WHERE user_id=? AND "+kolKunci+"=?";
        System.out.println("updateBatch "+query);
        try(Connection lc = getConnection();
            PreparedStatement ps = lc.prepareStatement(query)){
            lc.setAutoCommit(false);
            for(String[] item : data) {
                
                for(int i=0;i<1;i++){
                    ps.setString(i+1, item[i]);
                }
                
                // SET holds one placeholder, so user_id is parameter 2 and item[1], the key value,
                // is parameter 3.
                ps.setString(2, userId);
                ps.setString(3, item[1]);
                
                ps.addBatch();
            }
            ps.executeBatch();
            lc.commit();
        } catch (SQLException sqlex) {
            sqlex.printStackTrace();
        }
    }
    
    public static boolean updateData(String tabel,String kolKunci,String[] kol, String nilaiKunci, String[] nilai) {
        List<String> lk = new ArrayList<>();
        List<String> ln = new ArrayList<>();
        for(int i=0;i<kol.length;i++) {
            // user_id is dropped from kol and nilai together so their indexes stay aligned; nilai
            // needs at least kol.length entries.
            if(!kol[i].equalsIgnoreCase("user_id")) {
                lk.add(kol[i]);
                ln.add(nilai[i]);
            }
        }
        kol = lk.toArray(new String[]{});
        nilai = ln.toArray(new String[]{});
        StringBuilder cq = new StringBuilder();
        for(String item : kol) {
            cq.append(item).append(" = ? ,");
        }
        // Dropping the last character removes the trailing comma. If no column is left, cq is
        // empty and substring throws.
        String query = "UPDATE "+tabel+" SET "+cq.substring(0, cq.length()-1)+" WHERE "+kolKunci+" = ?";
        try(Connection lc = getConnection();
            PreparedStatement ps = lc.prepareStatement(formatQuery(query))) {
            
            for (int i = 0; i < kol.length; i++) {
                
                ps.setString(i+1, nilai[i]);
            }
            ps.setString(kol.length+1, nilaiKunci);
            int umm = ps.executeUpdate();
            // This method only sets updateOk to false, never back to true. The result is still
            // true when any row changed.
            if(umm!=Pengaturan.status.expectedRows) {
                Pengaturan.status.updateOk = false;
            }
            return umm > 0;
        
        } catch (SQLException sqlex) {
            JOptionPane.showMessageDialog(null, sqlex, "updateData", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    public static boolean updateDataWhere(String tabel, String[] kunci, String[] nilaiKunci, String[] kol, String[] nilai) {

        String cq = "";
        for(int i=0;i<1;i++){
            
            cq = cq + kol[i] + "=?, ";
        }
        String kq = "";
        for(int i=0; i < kunci.length; i++) {
            
            kq = kq + kunci[i] + " = ? AND ";
        }
        // Cutting 4 characters turns two keys into "a = ? AND b = ? ". An empty kunci makes
        // substring throw.
        String query = "UPDATE "+tabel+" SET "+cq.substring(0, cq.length()-2) + "  WHERE " + kq.substring(0, kq.length()-4);
        try(Connection lc = getConnection();
            PreparedStatement ps = lc.prepareStatement(formatQuery(query))) {

            ps.setString(1, nilai[0]);
            // Key values start at parameter 2, after the single SET value.
            for(int i=0; i < kunci.length; i++) {
                ps.setString(i+2, nilaiKunci[i]);
            }
            ps.executeUpdate();
            return true;
        } catch (SQLException sqlex) {
            JOptionPane.showMessageDialog(null, sqlex, "updateDataWhere", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    public static boolean deleteSingleData(String tabel, String kolKunci, String nilaiKunci) {

        String query = "DELETE FROM "+tabel+" WHERE "+kolKunci+" = ?";
        try(Connection lc = getConnection();
            PreparedStatement ps = lc.prepareStatement(formatQuery(query))) {
            
            ps.setString(1, nilaiKunci);
            // Returns true even when no row matched.
            ps.executeUpdate();
            return true;
        } catch (SQLException sqlex) {
            JOptionPane.showMessageDialog(null, sqlex, "deleteSingleData "+tabel, JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }
}
