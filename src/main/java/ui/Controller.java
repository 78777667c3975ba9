/*
 * A frame laying out a View panel, a text field and four buttons. Each is wired to a listener that
 * is given this controller: TextChangeRelay on the field's document, KeyEventRelay on its keys,
 * and ActionEventRelay plus the primary, secondary and tertiary listeners on the buttons. The last
 * three call onPrimary, onSecondary and onTertiary. The handlers and View.refresh have empty
 * bodies.
 */
package ui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * Owner of the listeners that forward to it; nothing opens it.
 */
final class Controller extends JFrame {

    /** Components, in the order they are laid out. */
    final View view = new View();
    private final JTextField field = new JTextField(10);
    private final JButton actionButton = new JButton();
    private final JButton primaryButton = new JButton();
    private final JButton secondaryButton = new JButton();
    private final JButton tertiaryButton = new JButton();

    Controller() {
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setLayout(new FlowLayout());
        field.getDocument().addDocumentListener(new TextChangeRelay(this));
        field.addKeyListener(new KeyEventRelay(this));
        actionButton.addActionListener(new ActionEventRelay(this));
        primaryButton.addActionListener(new ControllerPrimaryListener(this));
        secondaryButton.addActionListener(new ControllerSecondaryListener(this));
        tertiaryButton.addActionListener(new ControllerTertiaryListener(this));
        // The array order is the FlowLayout order, so the view comes first and the tertiary button
        // last.
        for (JComponent component : new JComponent[] {view, field, actionButton, primaryButton,
                secondaryButton, tertiaryButton}) {
            add(component);
        }
        // Packing after all six components are added makes the frame's size fit them.
        pack();
    }

    void handleAction(ActionEvent event) {
        // Does nothing.
    }

    void onPrimary(ActionEvent event) {
        // Does nothing.
    }

    void onSecondary(ActionEvent event) {
        // Does nothing.
    }

    void onTertiary(ActionEvent event) {
        // Does nothing.
    }

    void handleKey(KeyEvent event) {
        // Does nothing.
    }

    /** The view that TextChangeRelay refreshes on each insert. */
    static final class View extends JPanel {

        void refresh() {
            // Does nothing.
        }
    }
}
