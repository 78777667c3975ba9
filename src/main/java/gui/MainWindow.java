package gui;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

public final class MainWindow extends JFrame {

    String statusText;

    // GUI components
    private JLabel titleLabel, nameLabel, priceLabel, dateLabel, noteLabel, resultLabel;
    private JScrollPane logScrollPane;
    private JPanel contentPanel;
    private JButton saveButton, cancelButton, closeButton;

	/**
	 * Static, so every MainWindow instance shares this one combo box.
	 */
	static JComboBox itemComboBox;
	/**
	 * These fields have package access, so other classes in gui can reach them directly.
	 */
	JTextField amountField;
	JXDatePicker dueDatePicker;
	JTextArea logArea;
	JTextField searchField;


}
