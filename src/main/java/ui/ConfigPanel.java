/*
 * Declares a Swing panel that only holds references to form widgets, a dialog and three strings;
 * no component is created or laid out here, and only the two Session-derived strings get values
 * when an instance is built.
 */
package ui;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

public final class ConfigPanel
        extends JPanel {
    /**
     * Has no initializer, so it stays null until something assigns it.
     */
    String titleText;
    /**
     * Copied from Session as each panel is built, so later changes there miss existing
     * panels.
     */
    String bodyText = util.Session.header;
    String footerText = util.Session.footer;
    JDialog dialog;
    private JButton okButton;
    private JButton cancelButton;
    private JButton browseButton;
    private JButton saveButton;
    private JTextArea notesArea;
    /**
     * Package-private, unlike most widgets here, so other classes in the ui package can read or
     * replace it directly.
     */
    JTextField nameField;
    private JLabel nameLabel;
    private JLabel dateLabel;
    private JLabel descriptionLabel;
    private JLabel statusLabel;
    private JLabel typeLabel;
    private JLabel amountLabel;
    private JLabel totalLabel;
    private JScrollPane notesScrollPane;
    private JXDatePicker startDatePicker;
    JTextField codeField;
    JTextField quantityField;
    private JTextField priceField;
    JLabel footerLabel;
    JComboBox categoryBox;
    private JXDatePicker endDatePicker;
}
