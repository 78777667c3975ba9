package toolbox;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Drug form whose button forwards its actions to handleAction (DrugFormListener).
 */
final class DrugForm extends JFrame {

    private final JButton button = new JButton();

    DrugForm() {
        initComponents();
    }

    private void initComponents() {
        button.addActionListener(new DrugFormListener(this));
        JPanel panel = new JPanel();
        panel.add(button);
        getContentPane().add(panel);
        pack();
    }

    void handleAction(ActionEvent event) {
        // Does nothing.
    }
}
