package app;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Result of the drug master import (DobatImportWorker): the totals of added, updated and failed
 * rows and one line per code, shown in a message dialog.
 */
final class ImportResultPanel {

    int insertedCount = 0;
    int updatedCount = 0;
    int failedCount = 0;
    final List<String> detailRows = new ArrayList<>();

    void display() {
        JTextArea text = new JTextArea(12, 40);
        text.setEditable(false);
        text.append("TOTAL Ditambahkan : " + insertedCount
                + "\nTOTAL Update      : " + updatedCount
                + "\nTOTAL Gagal       : " + failedCount + "\n");
        for (String row : detailRows) {
            text.append("\n" + row);
        }
        text.setCaretPosition(0);
        JOptionPane.showMessageDialog(DatabaseConfig.layeredPane, new JScrollPane(text), "Hasil import",
                JOptionPane.INFORMATION_MESSAGE);
    }
}
