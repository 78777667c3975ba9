/*
 * Declares a final Swing window whose only members are fields for buttons, menu items, combo
 * boxes, SwingX date pickers, labels, panels, a text field, a scroll pane and a separator. Static
 * fields are shared by every frame instance, while the others belong to each window.
 */
package reports;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

public final class ReportFilterFrame
                    extends JFrame
                    {
    private static JButton applyButton;
    private JButton addButton;
    private static JButton cancelButton;
    private JButton deleteButton;
    private JButton editButton;
    private JButton saveButton;
    /**
     * Public and static, so any class can reach it through the class name without a frame
     * instance.
     */
    public static JButton refreshButton;
    private static JMenuItem fileMenuItem;
    /**
     * Package-private, so only classes in the reports package can reach it.
     */
    static JButton closeButton;
    private JComboBox statusComboBox;
    private JComboBox typeComboBox;
    private JComboBox unitComboBox;
    private static JComboBox accountComboBox;
    private JComboBox currencyComboBox;
    private JComboBox languageComboBox;
    private JComboBox yearComboBox;
    private JComboBox monthComboBox;
    /**
     * Static, so every frame shares the same pair of date pickers.
     */
    private static JXDatePicker startDatePicker;
    private static JXDatePicker endDatePicker;
    static JButton helpButton;
    private static JMenuItem editMenuItem;
    private static JLabel titleLabel;
    private static JPanel mainPanel;
    public static JTextField searchField;
    private static JPanel headerPanel;
    private static JPanel footerPanel;
    private static JPanel toolbarPanel;
    private static JPanel filterPanel;
    private static JPanel buttonPanel;
    private static JPanel contentPanel;
    private static JPanel statusPanel;
    private JLabel nameLabel;
    private static JLabel dateLabel;
    private static JButton exportButton;
    private static JMenuItem viewMenuItem;
    private static JMenuItem helpMenuItem;
    private JLabel amountLabel;
    private static JPanel formPanel;
    /**
     * Per-instance, unlike the static panels above.
     */
    private JScrollPane tableScrollPane;
    private JSeparator divider;
    private static JLabel descriptionLabel;
    private static JLabel noteLabel;
}
