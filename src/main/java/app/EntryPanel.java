package app;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Name field and list of entries: EntrySubmitListener registers the typed name in EntryRegistry
 * and refreshes the list.
 */
final class EntryPanel extends JPanel {

    final JTextField nameInput = new JTextField(10);
    final JButton submitButton = new JButton();
    final JList<String> entryList = new JList<>();

    EntryPanel() {
        initComponents();
    }

    private void initComponents() {
        submitButton.addActionListener(new EntrySubmitListener(this));
        add(nameInput);
        add(submitButton);
        add(entryList);
    }

    String createEntry() {
        return nameInput.getText().trim();
    }

    /** Shows the registered entries and empties the name field. */
    void refresh() {
        entryList.setListData(EntryRegistry.instance.entries().toArray(new String[0]));
        nameInput.setText("");
    }
}
