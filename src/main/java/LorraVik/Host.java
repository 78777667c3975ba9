package LorraVik;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Menu host: clicking its "Master" item shows the master view in the content area, and pressing
 * and hovering restyle the item (MouseHandler).
 */
final class Host extends JPanel {

    static Boolean pending = Boolean.FALSE;
    static String mode = "";
    final JPanel content = new JPanel(new BorderLayout());
    final Color accent = new Color(0x27ae60);
    final Color background = new JLabel().getBackground();
    private final JLabel masterItem = new JLabel("Master");

    Host() {
        initComponents();
    }

    private void initComponents() {
        setLayout(new BorderLayout());
        masterItem.setOpaque(true);
        masterItem.addMouseListener(new MouseHandler(this));
        add(masterItem, BorderLayout.WEST);
        add(content, BorderLayout.CENTER);
    }

    // Shows the view in the content area in place of the previous one.
    static void display(JPanel area, Component view) {
        area.removeAll();
        area.add(view, BorderLayout.CENTER);
        area.revalidate();
        area.repaint();
    }

    void markPressed(Color color) {
        masterItem.setForeground(color);
    }

    void markHover(Color color) {
        masterItem.setBackground(color);
    }

    void paintBackground(Color color) {
        masterItem.setBackground(color);
    }
}
