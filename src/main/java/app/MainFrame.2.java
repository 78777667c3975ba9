package app;
import java.awt.Component;
import javax.swing.JFrame;

public final class MainFrame extends JFrame {

    // Shows the panels of rootPanel that belong to the menu named by menuLabel, by their position.
    private static void applyMenuVisibility() {
        // Positions follow the order the panels were added to rootPanel, so reordering them
        // changes which panels each menu shows.
        int index = 0;
        for (Component c : rootPanel.getComponents()) {
            // Position 0 is shown for every label, even one that matches no branch. No branch here
            // hides any other position, so those panels keep their earlier visibility.
            if (index == 0)
                c.setVisible(true);

            // menu pembelian
            if (menuLabel.equals("Pembelian")) {
                if (index == 2 || index == 5)
                    c.setVisible(true);
            }
            // This runs after the position-0 show above, so the detail menus end with that panel
            // hidden.
            if ((menuLabel.equals("Pembelian Detail") || menuLabel.equals("Penjualan Detail")) && index == 0)
                c.setVisible(false);

            // menu penjualan
            if (menuLabel.equals("Penjualan")) {
                if (index == 3 || index == 4 || index == 5)
                    c.setVisible(true);
            }
            
            // menu hutang
            if (menuLabel.equals("Hutang")) {
                if (index == 2)
                    c.setVisible(true);
            }
            
            // menu piutang
            if (menuLabel.equals("Piutang")) {
                if (index == 3)
                    c.setVisible(true);
            }
            
            // menu biaya
            if (menuLabel.equals("Biaya")) {
                if (index == 0)
                    c.setVisible(true);
            }
            
            // menu cashflow
            if (menuLabel.equals("Cashflow")) {
                if (index == 6)
                    c.setVisible(true);
            }
            
            // menu stok opname
            if (menuLabel.equals("Stok Opname")) {
                if (index == 7)
                    c.setVisible(true);
            }
            index++;
        }
    }   
    
    final void showMenuItems() {
        menuPanel1.setVisible(true);
        menuPanel2.setVisible(true);
        menuPanel3.setVisible(true);
        menuPanel4.setVisible(true);
        menuPanel5.setVisible(true);
        menuPanel5.setVisible(true);
        menuPanel7.setVisible(true);
        menuPanel8.setVisible(true);
        // menuHidden is the one item hidden while the rest are shown.
        menuHidden.setVisible(false);
        menuPanel9.setVisible(true);
    }
    
}
