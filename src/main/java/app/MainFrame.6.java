package app;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import javax.swing.JFrame;

public final class MainFrame extends JFrame {

    // Steps back one page, never below the first.
    static void previousPage(MainFrame frame, MouseEvent event) {
        if (currentPage > 1) {
            currentPage--;
            refreshPage();
        }
    }

    // Steps forward one page, never past the last.
    static void nextPage(MainFrame frame, MouseEvent event) {
        if (currentPage < getPageCount()) {
            currentPage++;
            refreshPage();
        }
    }

    // The text after its first seven characters names the category to open.
    static void selectCategory(MainFrame frame, ActionEvent event) {
        String s;
        // Text under seven characters throws StringIndexOutOfBoundsException. Only an exact "Obat"
        // opens the medicine form; any other remainder goes to ItemForm as the category.
        if ((s = frame.categoryLabel.getText()
                .substring(7)).equals("Obat")) {
            medicineSelected = Boolean.TRUE;
            (FormRegistry.instance.medicineForm = new FormRegistry.MedicineForm())
                    .open();
            // The page is rebuilt only when the form reports a change.
            if (FormRegistry.instance.changed) {
                refreshPage();
                return;
            }
        } else {
            new FormRegistry.ItemForm()
                    .open(s);
            if (FormRegistry.ItemForm.changed) {
                refreshPage();
            }
        }
    }

    static void focusResults(MainFrame frame) {
        frame.searchField.requestFocus(false);
        resultTable.requestFocus(false);
        // setRowSelectionInterval throws on an empty table, hence the row count check.
        if (resultTable.getRowCount()
                > 0) {
            resultTable.setRowSelectionInterval(0,
                    0);
        }
    }

    /**
     * Pages count from 1; the argument is ignored.
     */
    static int resetPage(int i) {
        currentPage = 1;
        return 1;
    }
}
