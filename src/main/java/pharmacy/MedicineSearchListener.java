package pharmacy;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import database.DatabaseHelper;

final class MedicineSearchListener implements ActionListener {
    private DrugForm form;
    MedicineSearchListener(final DrugForm f) {
        this.form = f;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent event) {
        // The reset runs before the database call, so it happens even when that call returns
        // false.
        DrugForm.resetTable(this.form);
        // Reload the table only when the database operation on the entered code succeeded
        if (DatabaseHelper.checkExistId("dObat", "kode", DrugForm.getSearchField(this.form))) {
            this.form.loadMedicineData();
        }
    }
}
