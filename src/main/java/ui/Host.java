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
import utils.FormatUtils;

/**
 * Host of the live conversion: while sourceField has the focus, each edit converts its number by
 * the unit in resultField and shows it in targetField (FieldSyncListener). Nothing in the first
 * commit opens it.
 */
final class Host extends JFrame {

    /** Components, in the order they are laid out. */
    final JTextField sourceField = new JTextField(10);
    final JTextField resultField = new JTextField(10);
    final JTextField targetField = new JTextField(10);
    private final JButton forwardButton = new JButton();
    private final JButton relayButton = new JButton();
    private final JButton primaryButton = new JButton();
    private final JLabel linkLabel = new JLabel();
    private final JLabel clickLabel = new JLabel();
    private final JLabel trackedLabel = new JLabel();
    private final JLabel forwardLabel = new JLabel();
    private final JLabel relayLabel = new JLabel();
    private final JLabel releaseLabel = new JLabel();

    Host() {
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setLayout(new FlowLayout());
        sourceField.getDocument().addDocumentListener(new FieldSyncListener(this, sourceField, targetField, resultField));
        forwardButton.addActionListener(new HostActionForwarder(this));
        relayButton.addActionListener(new HostActionRelay(this));
        primaryButton.addActionListener(new HostPrimaryListener(this));
        linkLabel.addMouseListener(new ClickListener(this));
        clickLabel.addMouseListener(new HostMouseListener(this));
        trackedLabel.addMouseListener(new HostMouseTracker(this));
        forwardLabel.addMouseListener(new HostClickForwarder(this));
        relayLabel.addMouseListener(new MouseRelay(this));
        releaseLabel.addMouseListener(new ReleaseForwarder(this));
        for (JComponent component : new JComponent[] {sourceField, resultField, targetField,
                forwardButton, relayButton, primaryButton, linkLabel, clickLabel, trackedLabel,
                forwardLabel, relayLabel, releaseLabel}) {
            add(component);
        }
        pack();
    }

    static Double sync(Host host, Double value, JTextField unitField) {
        // The value is converted by the unit text (a size such as "10" or a fraction such as "1/4"), as the
        // stock screens convert a quantity by the item's isi.
        return FormatUtils.scaleByFraction(value, unitField.getText());
    }

    static void dispatchAction(Host host, ActionEvent event) {
        // Does nothing.
    }

    static void relayAction(Host host, ActionEvent event) {
        // Does nothing.
    }

    static void dispatchMouse(Host host, MouseEvent event) {
        // Does nothing.
    }

    static void relayClick(Host host, MouseEvent event) {
        // Does nothing.
    }

    static void relayPress(Host host, MouseEvent event) {
        // Does nothing.
    }

    static void relayRelease(Host host, MouseEvent event) {
        // Does nothing.
    }

    static void access$800(Host host, MouseEvent event) {
        // Does nothing.
    }

    void linkClicked(MouseEvent event) {
        // Does nothing.
    }

    void handleClick(MouseEvent event) {
        // Does nothing.
    }

    void handleTrackedClick(MouseEvent event) {
        // Does nothing.
    }

    void onPrimary(ActionEvent event) {
        // Does nothing.
    }
}
