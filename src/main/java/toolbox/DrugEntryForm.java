package toolbox;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Drug entry form: its search button (SearchListener) looks the entered code up in dObat.
 */
final class DrugEntryForm extends JFrame {

    final JTextField codeField = new JTextField(15);
    final JButton searchButton = new JButton();

    DrugEntryForm() {
        initComponents();
    }

    private void initComponents() {
        searchButton.addActionListener(new SearchListener(this));
        JPanel panel = new JPanel();
        panel.add(codeField);
        panel.add(searchButton);
        getContentPane().add(panel);
        pack();
    }

    void prepareCode() {
        // Does nothing.
    }

    String getCode() {
        return codeField.getText();
    }

    void onDuplicateCode() {
        // Does nothing.
    }
}
