package app;

import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Message field whose text DocumentSyncListener pushes to the message label on every change, and
 * the label whose clicks OwnerClickAdapter forwards.
 */
final class Owner extends JPanel {

    final JTextField messageField = new JTextField(10);
    final JLabel messageLabel = new JLabel();

    Owner() {
        initComponents();
    }

    private void initComponents() {
        messageField.getDocument().addDocumentListener(new DocumentSyncListener(this));
        messageLabel.addMouseListener(new OwnerClickAdapter(this));
        add(messageField);
        add(messageLabel);
    }

    String getMessage() {
        return messageField.getText();
    }

    void setMessage(String message) {
        messageLabel.setText(message);
    }

    void handleClick(MouseEvent event) {
        // Does nothing.
    }
}
