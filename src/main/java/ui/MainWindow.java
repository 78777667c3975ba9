/*
 * Builds a frame of a text field, a table, seven buttons and three labels, and gives the frame,
 * the table and each button and label its own listener object that holds this window. Handlers are
 * either instance methods that take the event or static methods that take the window first. Every
 * handler body shown is empty, so each event is received and dropped. inputField is
 * package-private, which lets listener classes in the same package reach it.
 */
package ui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * Window with the type-to-search field: keys typed in its table go to inputField
 * (InputKeyListener). Nothing opens it.
 */
final class MainWindow extends JFrame {

    /** Components, in the order they are laid out. */
    final JTextField inputField = new JTextField(10);
    private final JTable table = new JTable();
    private final JButton actionButton = new JButton();
    private final JButton dispatchButton = new JButton();
    private final JButton dispatchSecondaryButton = new JButton();
    private final JButton primaryButton = new JButton();
    private final JButton secondaryButton = new JButton();
    private final JButton forwardButton = new JButton();
    private final JButton secondForwardButton = new JButton();
    private final JLabel hoverLabel = new JLabel();
    private final JLabel firstLabel = new JLabel();
    private final JLabel secondLabel = new JLabel();

    MainWindow() {
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setLayout(new FlowLayout());
        // The window listener sits on the frame itself, so it hears window events such as opening
        // and closing rather than component events.
        addWindowListener(new WindowOpenHandler(this));
        table.setModel(new EditableTableModel(this, new Object[0], 0));
        // A KeyListener on a JTable gets key events only while the table holds keyboard focus.
        table.addKeyListener(new InputKeyListener(this));
        actionButton.addActionListener(new MainWindowActionHandler(this));
        dispatchButton.addActionListener(new MainWindowActionListener(this));
        dispatchSecondaryButton.addActionListener(new SecondaryActionListener(this));
        primaryButton.addActionListener(new PrimaryActionListener(this));
        secondaryButton.addActionListener(new MainWindowSecondaryActionListener(this));
        forwardButton.addActionListener(new MainWindowActionForwarder(this));
        secondForwardButton.addActionListener(new MainWindowSecondActionForwarder(this));
        hoverLabel.addMouseListener(new MainWindowMouseForwarder(this));
        firstLabel.addMouseListener(new FirstMouseHandler(this));
        secondLabel.addMouseListener(new SecondMouseHandler(this));
        for (JComponent component : new JComponent[] {inputField, table, actionButton,
                dispatchButton, dispatchSecondaryButton, primaryButton, secondaryButton, forwardButton,
                secondForwardButton, hoverLabel, firstLabel, secondLabel}) {
            add(component);
        }
        // pack comes after every add, since it sizes the frame from the preferred sizes of the
        // components.
        pack();
    }

    static void access$000(MainWindow window) {
        // Does nothing.
    }

    static void access$100(MainWindow window) {
        // Does nothing.
    }

    static void access$200(MainWindow window) {
        // Does nothing.
    }

    /**
     * MainWindowSecondActionForwarder calls this for each action on secondForwardButton.
     */
    static void access$2600(MainWindow window, ActionEvent event) {
        // Does nothing.
    }

    /**
     * MainWindowActionForwarder calls this for each action on forwardButton.
     */
    static void access$4700(MainWindow window, ActionEvent event) {
        // Does nothing.
    }

    /**
     * This method and the next three receive, in turn, the clicked, entered, exited and released
     * events of hoverLabel from MainWindowMouseForwarder; pressed events never come this way.
     */
    static void access$7100(MainWindow window, MouseEvent event) {
        // Does nothing.
    }

    static void access$7200(MainWindow window, MouseEvent event) {
        // Does nothing.
    }

    static void access$7300(MainWindow window, MouseEvent event) {
        // Does nothing.
    }

    static void access$7400(MainWindow window, MouseEvent event) {
        // Does nothing.
    }

    /**
     * MainWindowActionHandler calls this for each action on actionButton.
     */
    static void handleAction(MainWindow window, ActionEvent event) {
        // Does nothing.
    }

    static void handleMouseClickOne(MainWindow window, MouseEvent event) {
        // Does nothing.
    }

    static void handleMouseClickTwo(MainWindow window, MouseEvent event) {
        // Does nothing.
    }

    static void dispatchAction(MainWindow window, ActionEvent event) {
        // Does nothing.
    }

    static void dispatchSecondary(MainWindow window, ActionEvent event) {
        // Does nothing.
    }

    void actionPerformedPrimary(ActionEvent event) {
        // Does nothing.
    }

    /**
     * MainWindowSecondaryActionListener calls this for each action on secondaryButton.
     */
    void actionPerformedSecondary(ActionEvent event) {
        // Does nothing.
    }
}
