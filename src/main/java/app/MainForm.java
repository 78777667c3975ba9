/*
 * Panel that builds six components and attaches a listener object to five of them; each listener
 * receives this form when it is constructed. The code field is the only component with no
 * listener. Every handler method here, including the static access method, has an empty body, so
 * any event that reaches them leaves the form unchanged.
 */
package app;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Drug-code form: the checkbox and code field of ActionHandler, the two clickable components and
 * the buttons whose listeners forward here.
 */
final class MainForm extends JPanel {

    final JCheckBox checkBox = new JCheckBox();
    /**
     * Ten columns only sets the preferred width. It does not limit how many characters can be
     * typed.
     */
    final JTextField codeField = new JTextField(10);
    final JButton actionButton = new JButton();
    final JButton forwardButton = new JButton();
    final JLabel firstComponent = new JLabel();
    final JLabel secondComponent = new JLabel();

    MainForm() {
        initComponents();
    }

    private void initComponents() {
        // The checkbox and the two buttons get action listeners, while the two labels get mouse
        // listeners.
        checkBox.addActionListener(new ActionHandler(this));
        actionButton.addActionListener(new ActionForwarder(this));
        forwardButton.addActionListener(new ActionForwarder5700(this));
        firstComponent.addMouseListener(new MouseClickHandlerOne(this));
        secondComponent.addMouseListener(new MouseClickHandlerTwo(this));
        // Under the panel's default flow layout, the components appear left to right in this add
        // order.
        add(checkBox);
        add(codeField);
        add(actionButton);
        add(forwardButton);
        add(firstComponent);
        add(secondComponent);
    }

    public void actionPerformed(ActionEvent event) {
        // Does nothing.
    }

    void onCheckBoxSelected() {
        // Does nothing.
    }

    void onCodeExists() {
        // Does nothing.
    }

    void onFirstComponentClicked(MouseEvent event) {
        // Does nothing.
    }

    void onSecondComponentClicked(MouseEvent event) {
        // Does nothing.
    }

    static void access$5700(MainForm form, ActionEvent event) {
        // Does nothing.
    }
}
