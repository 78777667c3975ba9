/*
 * Builds a Swing window with a table backed by a static DefaultTableModel, a top bar with a year
 * combo box and two date pickers, and a bottom row of inputs and buttons, and gives each control a
 * listener built around this frame. The constructor calls initComponents first, because that call
 * creates the static table and model that the later mouse listener and
 * Pengaturan.settings.loadTable use. The fields instance, table, tableModel and button are static,
 * so each new frame replaces them, and only the most recent frame can be reached through them.
 * getTotal adds up the model's last column, and clearData, resetData and currentText write and
 * read inputField.
 */
package app;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;
import org.jdesktop.swingx.JXDatePicker;
import QuareLio.AncestorHandler;
import QuareLio.MainWindowAdapter;
import QuareLio.MouseHandler;
import QuareLio.TextSyncListener;
import util.Session;
import utils.FormatUtils;

public final class MainFrame extends JFrame {

	public static JTable table;
	static JButton button;
	private static JLabel labelInfo;
	private static JLabel labelStatus;
	private static JLabel labelDate;
	private static JLabel labelTotal;

	static {
		Boolean b = Boolean.FALSE;
		// These assignments compile even though they come before the declarations below, because
		// the fields are only written here. Those declarations have no initializer, so the values
		// set here are kept.
		tanggalKey = "tanggal";
		ascKey = "asc";
	}

	public MainFrame(){
		initComponents();
		firstTime = Boolean.TRUE;
		// This needs the table that initComponents created; if it ran before that call, table
		// would still be null and this line would throw.
		table.addMouseListener(new MouseHandler(this));
		prepareView();
		MainFrame frame = this;
		labelTitle.setText(Session.title);
		labelOperator.setText(new StringBuilder("Operator : ")
				.append(Session.operator)
				.toString());
		// This fills the same model the table was built on, so the loaded rows appear in the table
		// without any further wiring.
		Pengaturan.settings.loadTable(tableModel);
		// Both pickers use a day-month-year pattern with two-digit day and month, and they use it
		// for display and for parsing typed input.
		dateTanggal.setFormats(new String[]{"dd-MM-yyyy"});
		dateAsc.setFormats(new String[]{"dd-MM-yyyy"});
		// the listener gets the frame it belongs to
		dateRange.addAncestorListener(new AncestorHandler(frame));
	}

	static String tanggalKey;
	static String ascKey;
	static DefaultTableModel tableModel;
	static String infoText = "";
	/**
	 * This is assigned at the start of initComponents, so it always refers to the most recently
	 * constructed frame.
	 */
	public static MainFrame instance;
	/**
	 * This stays null until initComponents has returned, so code that runs during that call sees
	 * null here.
	 */
	Boolean firstTime;
	final JLabel labelTitle = new JLabel();
	final JLabel labelOperator = new JLabel();
	final JLabel infoLabel = new JLabel();
	final JXDatePicker dateTanggal = new JXDatePicker();
	final JXDatePicker dateAsc = new JXDatePicker();
	final JComponent dateRange = new JPanel();
	final JComboBox<String> yearComboBox = new JComboBox<>();
	final JButton submitButton = new JButton();
	final JButton stockButton = new JButton();
	final JTextField primaryInput = new JTextField(10);
	final JTextField secondaryInput = new JTextField(10);
	final JTextField valueField = new JTextField(10);
	final JTextField focusField = new JTextField(10);
	public final JTextField inputField = new JTextField(10);
	public final JLabel outputLabel = new JLabel();
	/**
	 * Until the first click this is 0. After a click it can be -1 when no row is selected.
	 */
	int rowIndex;

	private void initComponents() {
		instance = this;
		tableModel = new DefaultTableModel();
		table = new JTable(tableModel);
		button = new JButton();
		// This adds six years, oldest first: for a current year Y the items are Y-5 through Y.
		for (int year = java.time.Year.now().getValue() - 5; year <= java.time.Year.now().getValue(); year++) {
			yearComboBox.addItem(String.valueOf(year));
		}
		button.addActionListener(new MainFrameActionHandler(this));
		stockButton.addActionListener(new StockActionListener(this));
		valueField.addFocusListener(new FocusLostListener(this));
		primaryInput.addKeyListener(new KeyPressedListener(this));
		addWindowListener(new WindowHandler(this));
		// The qualified name selects the QuareLio handler. The unqualified MainFrameActionHandler
		// on button refers to a class in this package.
		submitButton.addActionListener(new QuareLio.MainFrameActionHandler(this));
		inputField.getDocument().addDocumentListener(new TextSyncListener(this));
		addWindowListener(new MainWindowAdapter(this));
		JPanel content = new JPanel(new BorderLayout());
		// Each key name serves as both the input-map key and the action-map key, and that shared
		// name is what links the keystroke to its KeyCommandAction. WHEN_IN_FOCUSED_WINDOW makes
		// the key fire whichever child component has focus.
		for (String command : new String[] {"ENTER", "DELETE", "F2"}) {
			content.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(command), command);
			content.getActionMap().put(command, new KeyCommandAction(this, command));
		}
		JPanel top = new JPanel();
		for (JComponent component : new JComponent[] {labelTitle, labelOperator, yearComboBox, infoLabel}) {
			top.add(component);
		}
		dateRange.add(dateTanggal);
		dateRange.add(dateAsc);
		top.add(dateRange);
		JPanel input = new JPanel();
		for (JComponent component : new JComponent[] {primaryInput, secondaryInput, valueField, focusField,
				submitButton, button, stockButton, inputField, outputLabel}) {
			input.add(component);
		}
		content.add(top, BorderLayout.NORTH);
		content.add(new JScrollPane(table), BorderLayout.CENTER);
		content.add(input, BorderLayout.SOUTH);
		setContentPane(content);
		// pack sizes the window to the preferred sizes of the panels built above.
		pack();
	}

	/** A click on the table makes its row the one DELETE removes. */
	public static void handleClick(MainFrame frame, MouseEvent event) {
		// getSelectedRow returns -1 when nothing is selected, and in that case -1 is stored here.
		frame.rowIndex = table.getSelectedRow();
	}

	/** Sum of the last column of the table. */
	Number getTotal() {
		// With no rows the loop does not run and the result is 0.0. The sum is a double that is
		// boxed as a Double.
		double total = 0;
		for (int row = 0; row < tableModel.getRowCount(); row++) {
			Object value = tableModel.getValueAt(row, tableModel.getColumnCount() - 1);
			// A null cell adds zero. For example, last-column cells that parse to 2 and 3 plus one
			// null cell give a total of 5.0.
			total += value == null ? 0 : FormatUtils.parseDecimal(value.toString());
		}
		return total;
	}

	public static void prepareView() {
		// Does nothing.
	}

	public static void onAncestorAdded(MainFrame frame) {
		// Does nothing.
	}

	public static void refreshLayout() {
		// Does nothing.
	}

	public static void clearState() {
		// Does nothing.
	}

	public static void updateBounds(MainFrame frame) {
		// Does nothing.
	}

	public static void flushState() {
		// Does nothing.
	}

	public void relayout() {
		// Does nothing.
	}

	/**
	 * This reads neither the frame nor the event, so calling it has no effect.
	 */
	public static void performAction(MainFrame frame, ActionEvent event) {
		// Does nothing.
	}

	public void prepareWindow() {
		// Does nothing.
	}

	public static void loadData(MainFrame frame) {
		// Does nothing.
	}

	public static void saveData(MainFrame frame) {
		// Does nothing.
	}

	/** Clear empties the input field (its label follows it). */
	public static void clearData(MainFrame frame) {
		frame.inputField.setText("");
	}

	/** Reset empties the input field, like clear. */
	public static void resetData(MainFrame frame) {
		frame.inputField.setText("");
	}

	/** The text the output label is computed from (TextSyncListener). */
	public static String currentText(MainFrame frame) {
		return frame.inputField.getText();
	}

	/**
	 * Events passed here change no state.
	 */
	void handleAction(ActionEvent event) {
		// Does nothing.
	}

	void handleFocusLost(FocusEvent event) {
		// Does nothing.
	}

	void handleKeyPressed(KeyEvent event) {
		// Does nothing.
	}

	void update() {
		// Does nothing.
	}

	void processInput(String text) {
		// Does nothing.
	}

	void recordInput(String text) {
		// Does nothing.
	}

	/**
	 * This takes the frame and the event but reads neither of them.
	 */
	static void access$000(MainFrame frame, ActionEvent event) {
		// Does nothing.
	}

	static void access$1300(MainFrame frame) {
		// Does nothing.
	}

	static void access$1700(MainFrame frame) {
		// Does nothing.
	}

	static void access$2700(MainFrame frame, ActionEvent event) {
		// Does nothing.
	}

	void setupPart1() {
		// Does nothing.
	}

	void setupPart2() {
		// Does nothing.
	}

	void setupPart3() {
		// Does nothing.
	}

	void setupPart4() {
		// Does nothing.
	}

	void setupPart5() {
		// Does nothing.
	}

	void setupPart6() {
		// Does nothing.
	}

	void setupPart7() {
		// Does nothing.
	}

	void setupPart8() {
		// Does nothing.
	}
}
