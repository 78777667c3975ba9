/*
 * Builds a Swing frame that lays out text fields, a date picker, a list, a combo box, a check box,
 * a label and many buttons in one flowing row. Each button, the combo box, the label, the list and
 * the first field get a listener object built with this window, and two keyboard shortcuts are
 * bound on the root pane. The Clear and Reset handlers share one routine that empties the same six
 * input components, and the group reset clears the list's selection. Most other handlers have
 * empty bodies. The static fields belong to the class rather than to one window, so every window
 * shares them.
 */
package gui;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JList;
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

    /**
     * access$900 returns this value unchanged; this class never assigns it, so it stays null
     * unless other code in the package sets it.
     */
    String statusText;

    // GUI components
    private JLabel titleLabel, nameLabel, priceLabel, dateLabel, noteLabel, resultLabel;
    private JScrollPane logScrollPane;
    private JPanel contentPanel;
    private JButton saveButton, cancelButton, closeButton;

	static JComboBox itemComboBox;
	JTextField amountField;
	JXDatePicker dueDatePicker;
	JTextArea logArea;
	JTextField searchField;

    // Components the listeners of the window are registered on.
    JTextField resultField;
    JComboBox selectionBox;
    JCheckBox syncCheckBox;
    /**
     * Each new window replaces this static field in initComponents, so after two windows are
     * built, clearInput and clearFields on either window empty the second window's field.
     */
    static JTextField inputField;
    static String savedText;
    static int textEntered;
    private JTextField firstField, secondField, thirdField, fourthField;
    private JList groupList;
    private JButton eventButton, commandButton, performButton, clickButton, clearButton, resetGroupButton,
            startButton, stopButton, resetButton, processButton, processCommandButton, primaryButton,
            secondaryButton, forwardButton, firstActionButton, refreshButton, actionButton;
    private JLabel clickLabel;

    /**
     * Builds and packs the frame but does not show it, so the caller still has to make it visible.
     */
    public MainWindow() {
        initComponents();
    }

    private void initComponents() {
        amountField = new JTextField(10);
        dueDatePicker = new JXDatePicker();
        logArea = new JTextArea(5, 30);
        searchField = new JTextField(10);
        resultField = new JTextField(20);
        selectionBox = new JComboBox();
        syncCheckBox = new JCheckBox();
        inputField = new JTextField(20);
        firstField = new JTextField(10);
        secondField = new JTextField(10);
        thirdField = new JTextField(10);
        fourthField = new JTextField(10);
        groupList = new JList();
        clickLabel = new JLabel();
        saveButton = new JButton("Simpan");
        eventButton = new JButton();
        commandButton = new JButton();
        performButton = new JButton();
        clickButton = new JButton();
        clearButton = new JButton("Clear");
        resetGroupButton = new JButton("Reset");
        startButton = new JButton("Start");
        stopButton = new JButton("Stop");
        resetButton = new JButton("Reset");
        processButton = new JButton();
        processCommandButton = new JButton();
        primaryButton = new JButton();
        secondaryButton = new JButton();
        forwardButton = new JButton();
        firstActionButton = new JButton();
        refreshButton = new JButton("Refresh");
        actionButton = new JButton();

        // Listeners are registered only after every component exists, because SyncFieldListener is
        // given the four field references directly and would receive nulls if it were built
        // earlier.
        eventButton.addActionListener(new ActionDispatcher(this));
        commandButton.addActionListener(new SubmitListener(this));
        performButton.addActionListener(new ActionEventListener(this));
        clickButton.addActionListener(new ClickButtonListener(this));
        clearButton.addActionListener(new ClearListener(this));
        resetGroupButton.addActionListener(new ResetListener(this));
        saveButton.addActionListener(new SaveListener(this));
        startButton.addActionListener(new StartListener(this));
        stopButton.addActionListener(new StopListener(this));
        resetButton.addActionListener(new ResetActionListener(this));
        processButton.addActionListener(new MainWindowListener(this));
        processCommandButton.addActionListener(new MainWindowCommandListener(this));
        primaryButton.addActionListener(new MainWindowPrimaryListener(this));
        secondaryButton.addActionListener(new MainWindowAltListener(this));
        forwardButton.addActionListener(new MainWindowActionForwarder(this));
        firstActionButton.addActionListener(new MainWindowFirstActionListener(this));
        refreshButton.addActionListener(new RefreshListener(this));
        actionButton.addActionListener(new ForwardingListener(this));
        selectionBox.addActionListener(new ComboSelectionListener(this));
        clickLabel.addMouseListener(new MainWindowClickListener(this));
        clickLabel.addMouseListener(new MainWindowMouseClickListener(this));
        groupList.addMouseListener(new GroupListClickHandler(this));
        // Only the first field's document is watched, so typing in the other three fires nothing
        // here. The fields are passed in the order second, fourth, third.
        firstField.getDocument().addDocumentListener(new SyncFieldListener(this, firstField, secondField, fourthField, thirdField));
        // For each shortcut, the key stroke maps to a name in the WHEN_IN_FOCUSED_WINDOW input
        // map, and that name maps to the action in the action map. Both puts use the same
        // getName() so the two maps link up, and the key works whichever child has focus.
        for (Shortcut shortcut : new Shortcut[] {Shortcut.DELETE, Shortcut.ENTER}) {
            getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(shortcut.getKeyStroke(), shortcut.getName());
            getRootPane().getActionMap().put(shortcut.getName(), new MainWindowKeyAction(this, shortcut.getName()));
        }

        // JFrame forwards setLayout and add to its content pane, so the components flow left to
        // right in array order. Because FlowLayout's preferred size puts everything on one row,
        // pack makes the frame as wide as all the components together.
        setLayout(new FlowLayout());
        for (JComponent component : new JComponent[] {amountField, dueDatePicker, logArea, searchField, resultField,
                selectionBox, syncCheckBox, inputField, firstField, secondField, thirdField, fourthField, groupList,
                clickLabel, saveButton, eventButton, commandButton, performButton, clickButton, clearButton,
                resetGroupButton, startButton, stopButton, resetButton, processButton, processCommandButton,
                primaryButton, secondaryButton, forwardButton, firstActionButton, refreshButton, actionButton}) {
            add(component);
        }
        pack();
    }

    void handleEvent(ActionEvent event) {
        // Does nothing.
    }

    void handleCommand(ActionEvent event) {
        // Does nothing.
    }

    void onPerformActionEvent(ActionEvent event) {
        // Does nothing.
    }

    void onClickButton(ActionEvent event) {
        // Does nothing.
    }

    void onMouseClicked(MouseEvent event) {
        // Does nothing.
    }

    // Clear empties the fields.
    void clearButton_actionPerformed(ActionEvent event) {
        clearFields();
    }

    void groupList_mouseClicked(MouseEvent event) {
        // Does nothing.
    }

    // Resets the group list: no group stays selected.
    void resetGroupList(ActionEvent event) {
        // Only the selection is cleared; the list's items stay, and on a list with nothing
        // selected the call changes nothing.
        groupList.clearSelection();
    }

    void saveButton_actionPerformed(ActionEvent event) {
        // Does nothing: it names no table for these fields.
    }

    void handleStart(ActionEvent event) {
        // Does nothing: the window holds no worker to run.
    }

    void handleStop(ActionEvent event) {
        // Does nothing: the window holds no worker to stop.
    }

    // Reset empties the fields.
    void handleReset(ActionEvent event) {
        clearFields();
    }

    /**
     * Shared by the Clear and Reset handlers. Setting the date to null leaves the picker empty.
     * The four sync fields, the selection box, the check box and the group list are left as they
     * are.
     */
    private void clearFields() {
        amountField.setText("");
        dueDatePicker.setDate(null);
        logArea.setText("");
        searchField.setText("");
        resultField.setText("");
        inputField.setText("");
    }

    static void processEvent(MainWindow window, ActionEvent event) {
        // Does nothing.
    }

    static void processCommand(MainWindow window, ActionEvent event) {
        // Does nothing.
    }

    static void onActionPrimary(MainWindow window, ActionEvent event) {
        // Does nothing.
    }

    static void onActionSecondary(MainWindow window, ActionEvent event) {
        // Does nothing.
    }

    static void access$1300(MainWindow window, ActionEvent event) {
        // Does nothing.
    }

    static void access$2400(MainWindow window, ActionEvent event) {
        // Does nothing.
    }

    static void access$2700(MainWindow window, MouseEvent event) {
        // Does nothing.
    }

    void refresh() {
        // Does nothing: the window loads nothing to reload.
    }

    static void handleAction(MainWindow window, ActionEvent event) {
        // Does nothing.
    }

    // The selection as the result field shows it; no format is given for it.
    static String formatSelection(String selection, String status) {
        // The status argument is ignored and the selection comes back unchanged; for example,
        // formatSelection("A", "ok") gives "A", and a null selection gives null.
        return selection;
    }

    static String access$900(MainWindow window) {
        // Reads the field directly, so a null window throws NullPointerException.
        return window.statusText;
    }

    // DELETE empties the input field (MainWindowKeyAction).
    void clearInput() {
        // Works on the static field, which holds the most recently built window's input field, so
        // it may clear a different window's field.
        inputField.setText("");
    }

    // ENTER in the input field submits its text (MainWindowKeyAction).
    static void submit() {
        // Does nothing.
    }
}
