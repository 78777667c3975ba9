/*
 * Keeps the running totals for the income and expense screen by summing tCashFlow columns through
 * sumByType. It highlights the menu button whose text equals Session.activeMenu and binds each key
 * binding's keystroke to a KeyAction on the content panel.
 */
package app;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

import database.DatabaseHelper;
import input.KeyBinding;

import static util.Session.activeMenu;

/**
 * Aplikasi pencatatan pemasukan & pengeluaran.
 */
public final class IncomeExpenseFrame extends JFrame {

    private static String formatRupiah(String type) {
        // An empty normalized amount falls back to "0", so the label reads "Rp. 0" rather than
        // "Rp. ".
        String num = CurrencyUtils.normalizeAmount(String.valueOf(sumByType(type)));
        return "Rp. " + (num.isEmpty() ? "0" : num);
    }

    private static Double netBalance() {
        // Income total minus expense total; for example, 500000 in and 200000 out gives 300000.0.
        return sumByType("pemasukan") - sumByType("pengeluaran");
    }

    // tandai tombol menu yang sedang aktif
    private static void styleButtons() {
        for (Component c : menuPanel.getComponents()) {
            if (c instanceof JButton) {
                JButton b = (JButton) c;
                // Matching uses the exact button text; a null activeMenu matches no button.
                if (b.getText().equals(activeMenu)) {
                    b.setBackground(new Color(0, 102, 153));
                    b.setForeground(Color.white);
                } else {
                    // Null colours return the button to its look-and-feel defaults, clearing an
                    // earlier highlight.
                    b.setBackground(null);
                    b.setForeground(null);
                }
            }
        }
    }

    private void initKeyBindings() {
        ActionMap am = contentPanel.getActionMap();
        // WHEN_IN_FOCUSED_WINDOW lets the keys fire whenever the window has focus, not only when
        // the panel does.
        InputMap im = contentPanel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);

        for (KeyBinding binding : KeyBinding.allValues()) {
            // The binding's label is the key that links the input map entry to its action.
            am.put(binding.getLabel(), new KeyAction(this, binding.getLabel()));
            im.put(binding.getKeyStroke(), binding.getLabel());
        }
        contentPanel.setActionMap(am);
        contentPanel.setInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW, im);
        contentPanel.setVisible(true);
    }

    /** Total of a tCashFlow amount column ("pemasukan" or "pengeluaran") of the current user. */
    static Double sumByType(String type) {
        return DatabaseHelper.sumColumn(type, "tCashFlow", "1=1");
    }

    /** Buttons of the menus; the one whose text is the active menu is highlighted. */
    static JPanel menuPanel = new JPanel();
    JPanel contentPanel = new JPanel();
}
