package Pengaturan;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;

/**
 * Dialog with a four-character code field ("XXXX" until a code is typed, FieldWatcher) that makes its
 * confirm button available, and the 800, 4700 and 6100 settings buttons.
 */
final class Settings extends JDialog {

    static int total;
    static int reserved;
    
    JTextField codeField;
    JButton confirmButton;
    JButton button800;
    JButton button4700;
    JButton button6100;

    Settings() {
        initComponents();
    }

    private void initComponents() {
        codeField = new JTextField("XXXX", 4);
        confirmButton = new JButton();
        button800 = new JButton();
        button4700 = new JButton();
        button6100 = new JButton();

        codeField.getDocument().addDocumentListener(new FieldWatcher(this, codeField));
        confirmButton.setEnabled(false);
        button800.addActionListener(new Forward800Listener(this));
        button4700.addActionListener(new Forward4700Listener(this));
        button6100.addActionListener(new Forward6100Listener(this));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(codeField);
        getContentPane().add(confirmButton);
        getContentPane().add(button800);
        getContentPane().add(button4700);
        getContentPane().add(button6100);
        pack();
    }

    static void onCodeEntered(Settings dialog) {
        // Does nothing.
    }

    int getItemCount() {
        // Does nothing.
        return 0;
    }

    void send800Settings(ActionEvent e) {
        // Does nothing.
    }

    void send4700Settings(ActionEvent e) {
        // Does nothing.
    }

    void send6100Settings(ActionEvent e) {
        // Does nothing.
    }
}
