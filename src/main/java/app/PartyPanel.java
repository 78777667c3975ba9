package app;

import java.awt.event.ActionEvent;
import javax.swing.JPanel;

public final class PartyPanel extends JPanel {

    // Fills the code field from the configured value with all spaces removed.
    static void onGenerateCode(PartyPanel panel, ActionEvent event) {
        PartyPanel self = panel;
        // Only plain spaces are stripped; tabs and other whitespace in the prefix reach generate_4
        // unchanged.
        panel.codeField_2.setText(CodeGenerator.instance.generate_4(StoreSettings_2.prefix.replace(" ",
                "")));
    }

    // Reloads the party list from the supplier or the customer source.
    static void reloadParties(PartyPanel panel) {
        // Uses the same isSupplierMode check as updatePartyLabel, so the loaded list and its
        // caption agree.
        DataStore.instance.load(panel.partyList,
                panel.isSupplierMode()
                ? "dSuplier" : "dPelanggan");
    }

    // Sets the caption to "Suplier" or "Pelanggan" depending on the mode.
    static void updatePartyLabel(PartyPanel panel) {
        panel.partyLabel.setText(panel.isSupplierMode()
                ? "Suplier" : "Pelanggan");
    }
}
