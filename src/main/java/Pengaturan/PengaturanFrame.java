package Pengaturan;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.Map;
import javax.swing.JCheckBox;
import javax.swing.JFrame;

public final class PengaturanFrame extends JFrame {

    static void closeFrame(PengaturanFrame frame, ActionEvent event) {
        // Disposes the owner frame, not this settings frame.
        frame.ownerFrame.dispose();
    }

    static void onPurchaseOptionAction(PengaturanFrame frame, ActionEvent event) {}

    static void onSalesOptionAction(PengaturanFrame frame, ActionEvent event) {}

    static void onRoundingOptionAction(PengaturanFrame frame, ActionEvent event) {}

    static void onRoundingFieldAction(PengaturanFrame frame, ActionEvent event) {}

    static void onCategoryOptionAction(PengaturanFrame frame, ActionEvent event) {}

    static void onEditingOptionAction(PengaturanFrame frame, ActionEvent event) {}

    static void onDatabaseOptionAction(PengaturanFrame frame, ActionEvent event) {}

    static void onDisplayOptionAction(PengaturanFrame frame, ActionEvent event) {}

    static void onReportOptionAction(PengaturanFrame frame, ActionEvent event) {}

    // Keeps the second check box in the opposite state of the first one
    static void toggleOppositeCheckBox(PengaturanFrame frame, ActionEvent event) {
        if (frame.mainCheckBox.isSelected()) {
            frame.oppositeCheckBox.setSelected(false);
            return;
        }
        frame.oppositeCheckBox.setSelected(true);
    }

    // Restores the check boxes of both panels from the stored column settings;
    // the column key is built from the second and third word of the check box text
    static void loadCheckBoxStates(PengaturanFrame frame) {
        Component[] components = frame.pembelianPanel.getComponents();
        int length = components.length;
        for (int i = 0; i < length; i++) {
            Component component = components[i];
            if (component instanceof JCheckBox) {
                // The text needs at least three space-separated words, or ss[2] throws
                // ArrayIndexOutOfBoundsException; for example "Show unit price" gives the key
                // "unit_price".
                String[] ss = ((JCheckBox) component).getText().split(" ");
                // This key must exist in columnSettings with a Boolean "pembelian" entry, or the
                // lookup or unboxing throws.
                String s = ss[1] + "_" + ss[2];
                ((JCheckBox) component)
                        .setSelected((Boolean) ((Map) frame.columnSettings.get(s)).get("pembelian"));
            }
        }
        Component[] components1 = frame.penjualanPanel.getComponents();
        int length1 = components1.length;
        for (int i = 0; i < length1; i++) {
            Component component = components1[i];
            if (component instanceof JCheckBox) {
                // The same three-word rule applies here, and each key needs a Boolean "penjualan"
                // entry.
                String[] ss = ((JCheckBox) component).getText().split(" ");
                String s = ss[1] + "_" + ss[2];
                System.out.println(new StringBuilder("namakkolom ").append(s).toString());
                ((JCheckBox) component)
                        .setSelected((Boolean) ((Map) frame.columnSettings.get(s)).get("penjualan"));
            }
        }
    }

    static void loadRoundingValue(PengaturanFrame frame) {
        // The stored text must parse as a double, or this throws. For example "500" becomes
        // "500.0" before formatting.
        frame.roundingTextField.setText(AppUtils.formatter.formatNumber(new StringBuilder()
                .append(Double.valueOf(Double.parseDouble(AppUtils.database.getValue("checkBoxEditing",
                        "angka_pembulatan", "kategori", "penjualan")))).toString()));
    }

    static void registerApplyListener(PengaturanFrame frame) {
        // Each call adds another listener, so calling this twice runs apply twice per click.
        frame.applyButton.addActionListener(new ApplyButtonListener(frame));
    }
}
