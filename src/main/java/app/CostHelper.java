package app;

import database.DatabaseHelper;

/** Removes the selected expense (Biaya) and the cash flow row booked with it. */
final class CostHelper {

    void save() {
        String faktur = MainMenuFrame.selectedItems.get(0);
        DatabaseHelper.deleteSingleData("tBiaya", "faktur", faktur);
        DatabaseHelper.deleteSingleData("tCashflow", "faktur", faktur);
    }
}
