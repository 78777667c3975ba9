package app;

import database.DatabaseHelper;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Supplier or customer chooser: the mode (Suplier/Pelanggan) sets the caption and the list of
 * dSuplier or dPelanggan, and "auto" fills the code field with the next code of that kind.
 */
public final class PartyPanel extends JPanel {

    final JComboBox modeCombo = new JComboBox(new String[]{"Suplier", "Pelanggan"});
    final JLabel partyLabel = new JLabel();
    final JComboBox partyList = new JComboBox();
    final JTextField codeField = new JTextField(10);
    final JButton generateButton = new JButton("auto");

    public PartyPanel() {
        setLayout(new FlowLayout(FlowLayout.LEFT));
        add(modeCombo);
        add(partyLabel);
        add(partyList);
        add(codeField);
        add(generateButton);
        modeCombo.addActionListener(evt -> {
            updatePartyLabel(this);
            reloadParties(this);
        });
        generateButton.addActionListener(evt -> onGenerateCode(this, evt));
        updatePartyLabel(this);
        reloadParties(this);
    }

    boolean isSupplierMode() {
        return "Suplier".equals(modeCombo.getSelectedItem());
    }

    // Fills the code field from the configured value with all spaces removed.
    static void onGenerateCode(PartyPanel panel, ActionEvent event) {
        // Only plain spaces are stripped; tabs and other whitespace in the prefix reach getGenerateNewId
        // unchanged.
        panel.codeField.setText(DatabaseHelper.getGenerateNewId((panel.isSupplierMode() ? "Suplier" : "Pelanggan").replace(" ",
                "")));
    }

    // Reloads the party list from the supplier or the customer source.
    static void reloadParties(PartyPanel panel) {
        // Uses the same isSupplierMode check as updatePartyLabel, so the loaded list and its
        // caption agree.
        util.ReportUtil.setupPlainCombo(panel.partyList,
                panel.isSupplierMode()
                ? "dSuplier" : "dPelanggan");
    }

    // Sets the caption to "Suplier" or "Pelanggan" depending on the mode.
    static void updatePartyLabel(PartyPanel panel) {
        panel.partyLabel.setText(panel.isSupplierMode()
                ? "Suplier" : "Pelanggan");
    }
}
