package app;

import database.DatabaseHelper;

/** Removes the selected cash flow row. */
final class CashflowHelper {

    void save() {
        DatabaseHelper.deleteSingleData("tCashflow", "faktur", MainMenuFrame.selectedItems.get(0));
    }
}
