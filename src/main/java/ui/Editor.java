/*
 * Builds a frame of one text field, two buttons and a label, and attaches a separate listener to
 * each. Every listener holds this frame, so its events reach a handler here. All wiring happens
 * once, from the constructor. Every handler body is empty, so events arrive and are dropped.
 */
package ui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * Owner of the listeners that forward to it; nothing opens it.
 */
final class Editor extends JFrame {

    /** Components, in the order they are laid out. */
    private final JTextField field = new JTextField(10);
    private final JButton button = new JButton();
    private final JButton otherButton = new JButton();
    private final JLabel label = new JLabel();

    Editor() {
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setLayout(new FlowLayout());
        // The listener goes on the field's document, so it hears every text change, whether typed
        // or set in code.
        field.getDocument().addDocumentListener(new EditorDocumentListener(this));
        button.addActionListener(new EditorActionListener(this));
        otherButton.addActionListener(new EditorOtherActionListener(this));
        label.addMouseListener(new EditorMouseListener(this));
        for (JComponent component : new JComponent[] {field, button, otherButton, label}) {
            add(component);
        }
        pack();
    }

    static void handleAction(Editor editor, ActionEvent event) {
        // Does nothing.
    }

    static void onClick(Editor editor, MouseEvent event) {
        // Does nothing.
    }

    /**
     * otherButton's ActionEvents arrive here, passed unchanged by EditorOtherActionListener.
     */
    void onMouseEvent(ActionEvent event) {
        // Does nothing.
    }

    void onTextChanged() {
        // Does nothing.
    }
}
