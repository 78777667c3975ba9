package finance;

import java.awt.event.ActionEvent;
import javax.swing.JFrame;

public final class ExpenseFrame extends JFrame {

    static void closeActiveFrame(ExpenseFrame frame, ActionEvent event) {
        AppContext.current.activeFrame.dispose();
    }

    static void addExpenseCategory(ExpenseFrame frame, ActionEvent event) {
        new CategoryDialog().open("Pengeluaran", "Biaya");
        // Refill before selecting, so the new category is already in the list.
        AppContext.current.fillComboBox(expenseCategoryCombo, "comboKategoriPengeluaran");
        // select the category that the dialog has just added
        if (CategoryDialog.categoryAdded) {
            expenseCategoryCombo.setSelectedItem(AppContext.current.findComboItem(CategoryDialog.addedCategory));
        }
        // Reset the static flag so a later dialog that adds nothing won't reselect this category.
        CategoryDialog.categoryAdded = Boolean.FALSE;
    }
}
