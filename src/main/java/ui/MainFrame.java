/*
 * Builds a frame of a combo box, a text field, five buttons and a label, giving each event source
 * its own listener object that holds this frame. Handlers come as instance methods that take just
 * the event, and as static methods that take the frame first. Every handler body shown is empty.
 * sourceBox and outputField are package-private, which lets listener classes in the same package
 * reach them.
 */
package ui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * Frame whose combo selection is copied into outputField (ComboTextListener). Nothing in the first
 * commit opens it.
 */
final class MainFrame extends JFrame {

    /** Components, in the order they are laid out. */
    final JComboBox<String> sourceBox = new JComboBox<>();
    final JTextField outputField = new JTextField(10);
    private final JButton firstButton = new JButton();
    private final JButton secondButton = new JButton();
    private final JButton thirdButton = new JButton();
    private final JButton actionButton = new JButton();
    private final JButton otherActionButton = new JButton();
    private final JLabel clickLabel = new JLabel();

    MainFrame() {
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setLayout(new FlowLayout());
        // A JComboBox fires an action event when an item is selected, not on each key typed.
        sourceBox.addActionListener(new ComboTextListener(this));
        firstButton.addActionListener(new FirstActionListener(this));
        secondButton.addActionListener(new SecondActionListener(this));
        thirdButton.addActionListener(new ThirdActionListener(this));
        actionButton.addActionListener(new MainFrameActionListener(this));
        otherActionButton.addActionListener(new MainFrameSecondActionListener(this));
        clickLabel.addMouseListener(new MainFrameMouseAdapter(this));
        // FlowLayout places these left to right in this array's order and wraps to a new row when
        // the frame is too narrow.
        for (JComponent component : new JComponent[] {sourceBox, outputField, firstButton,
                secondButton, thirdButton, actionButton, otherActionButton, clickLabel}) {
            add(component);
        }
        // pack must follow the adds, since it sizes the frame from the preferred sizes of its
        // components.
        pack();
    }

    void handleFirstAction(ActionEvent event) {
        // Does nothing.
    }

    void handleSecondAction(ActionEvent event) {
        // Does nothing.
    }

    void handleThirdAction(ActionEvent event) {
        // Does nothing.
    }

    static void performAction(MainFrame frame, ActionEvent event) {
        // Does nothing.
    }

    static void performOtherAction(MainFrame frame, ActionEvent event) {
        // Does nothing.
    }

    static void handleMouseClick(MainFrame frame, MouseEvent event) {
        // Does nothing.
    }
}
