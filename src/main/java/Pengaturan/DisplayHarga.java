/*
 * Shows a maximized, read-only price list loaded from dObat and narrows it as the user types into
 * one large search field. initTable builds a fresh model and sorter each time it runs. filterTable
 * either reloads through initTable, clears the filter, or applies a case-insensitive literal
 * match, then updates the item count. A java.util.Timer ticks every second and passes work to the
 * Swing event thread, where pending edits lead to at most one filterTable call per tick; a second
 * task shares the same timer. The placeholder text does double duty: the field shows it when no
 * filter narrows the list, and when it reaches filterTable it means reload.
 */
package Pengaturan;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.RowFilter;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingUtilities;
import javax.swing.SwingConstants;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

/**
 * The state fields are package-private, so other classes in Pengaturan can reach them, such as the
 * listener objects that are constructed with this.
 */
public class DisplayHarga extends JFrame {
    /**
     * One timer runs both the debounce task and HargaTask on its single background thread, so
     * dispose cancels both at once.
     */
    private Timer timer;
    /**
     * Count of search edits not yet applied; the debounce tick filters only when it is above zero
     * and then sets it back to 0.
     */
    int pendingCount = 0;
    /**
     * Set by any key press in searchFieldKeyPressed and cleared only by a tick that ran a filter.
     */
    boolean keyHandled = false;
    /** Idle seconds counted by HargaTask before it clears the search field. */
    int counter = 0;

    /**
     * Replaced by each initTable call, so filterTable always works on the sorter of the current
     * model.
     */
    private TableRowSorter rowSorter;
    private DefaultTableModel tableModel;

    /**
     * itemCount is the row total after the last load, and visibleRows is the view row count after
     * the last filterTable; when they are equal, no filter is hiding anything.
     */
    int itemCount = 0,
            visibleRows = 0;

    /**
     * Also the reload signal: filterTable reloads data instead of filtering when the search text
     * equals this exact string.
     */
    String placeholder = "ketik obat disini...";

    /**
     * Order matters: the components must exist before fonts and borders change, initTable needs
     * the table, and the listeners and timer start only after the first load, so no tick reaches
     * filterTable while rowSorter is still null.
     */
    public DisplayHarga() {
        initComponents();

        setVisible(true);
        // Replaces the EXIT_ON_CLOSE set in initComponents, so closing this window disposes only
        // this window, and dispose then stops the timer.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        // OR-ing in MAXIMIZED_BOTH maximizes the frame in both directions and keeps any other
        // state bits already set.
        setExtendedState(getExtendedState() | JFrame.MAXIMIZED_BOTH);

        // The session title and the Serif fonts below replace the text and Dialog fonts set in
        // initComponents.
        titleLabel.setText(util.Session.title);
        titleLabel.setFont(new Font("Serif", Font.PLAIN, 50));

        searchField.setFont(new Font("Serif", Font.PLAIN, 40));
        refreshButton.setFont(new Font("Serif", Font.PLAIN, 20));

        // The matte border from initComponents stays on the outside; the empty border adds 5
        // pixels top and bottom and 15 left and right inside it.
        searchField
                .setBorder(BorderFactory.createCompoundBorder(searchField.getBorder(),
                        BorderFactory.createEmptyBorder(5, 15, 5, 15)));

        // Selecting the placeholder lets the first typed character replace it rather than append
        // to it.
        searchField.requestFocus();
        searchField.selectAll();

        initTable();

        // Added after initComponents has set the placeholder text, so that initial text never
        // reaches this listener.
        searchField.getDocument().addDocumentListener(new HargaDocumentListener(this));

        bindKeys();

        // apply pending search input once per second
        timer = new Timer();
        // Typing is debounced: edits only raise pendingCount, and each tick filters at most once.
        // For example, five keystrokes within one second cause a single filterTable call on the
        // next tick. The Timer's thread hands each tick to the Swing event thread, where the edits
        // raise pendingCount too.
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                SwingUtilities.invokeLater(() -> {
                    // Zero means no edits since the last tick, so the table is not refiltered when
                    // nothing changed.
                    if (pendingCount > 0) {
                        filterTable(searchField.getText());
                        // Both flags are cleared only on a tick that actually ran a filter.
                        pendingCount = 0;
                        keyHandled = false;
                    }
                });
            }
        }, 0, 1000);
        // Runs on the same timer thread as the task above, once a second from the start.
        timer.schedule(new HargaTask(this), 0, 1000);

    }

    /** Closing the window stops the timer too, so its ticks end and the process can exit. */
    @Override
    public void dispose() {
        timer.cancel();
        super.dispose();
    }

    /**
     * Asks for a reload: once this text reaches filterTable, filterTable calls initTable instead
     * of filtering.
     */
    final void resetSearchText() {
        searchField.setText(placeholder);
    }

    /**
     * Each call builds a new read-only model, reloads the rows, installs a fresh unfiltered sorter
     * and reapplies the column widths, renderer and sort. A reload therefore also drops any active
     * filter.
     */
    private void initTable() {

        // These are the column names read from dObat. getAllData adds a "No." column and shows it
        // first, so in the view 0 is No., 1 is kode, 2 is nama and 3 is harga_jual_1.
        final String[] columns = {"kode", "nama", "harga_jual_1", "satuan_1",
                "harga_jual_2",
                "satuan_2", "harga_jual_3", "satuan_3"},
                headers = new String[columns.length];

        // Headers come from the column names with underscores turned to spaces before capitalize;
        // for example, harga_jual_1 becomes the words harga jual 1 first.
        for (int i = 0; i < columns.length; i++) {
            headers[i] = util.ReportUtil.capitalize(columns[i].replace("_", " "));
        }

        tableModel = new DefaultTableModel(headers, 0) {

            @Override
            public boolean isCellEditable(final int row, final int column) {
                // No cell can be edited, whatever the row or column.
                return false;
            }

        };

        // itemCount keeps the unfiltered total. searchFieldFocusLost compares visibleRows against
        // it.
        // The previous sorter still counts the old model's rows, so it comes off before the new
        // model is filled.
        table.setRowSorter(null);
        final String[][] rows = database.DatabaseHelper.getAllData("dObat", columns, tableModel, table);

        // Taken from the returned array, not from the model, and assigned only here, so it changes
        // only on a reload.
        itemCount = rows.length;
        countLabel.setText(utils.FormatUtils.formatCurrency(String.valueOf(rows.length)) + " item");

        // Created after the model is loaded, so its view row count starts at the full row count,
        // with no filter.
        rowSorter = new TableRowSorter<>(tableModel);
        table.setRowSorter(rowSorter);
        table.setRowHeight(40);
        // hide No.
        table.getColumnModel().getColumn(0).setMinWidth(0);
        table.getColumnModel().getColumn(0).setMaxWidth(0);

        // Column 1 (kode) is also collapsed to zero width. Hidden columns stay in the model, so
        // the search filter still matches kode.
        table.getColumnModel().getColumn(1).setMinWidth(0);
        table.getColumnModel().getColumn(1).setMaxWidth(0);

        // DefaultTableModel reports Object as the class of every column, so this renderer draws
        // every cell.
        table.setDefaultRenderer(Object.class,
                new LorraVik.StripedCellRenderer());
        table.setFont(new Font("Serif", Font.PLAIN, 20));

        // sort
        final ArrayList list = new ArrayList<>(25);

        // Sort keys use model indexes: rows are sorted by kode, ascending.
        list.add(new RowSorter.SortKey(0, SortOrder.ASCENDING));
        rowSorter.setSortKeys(list);
        // set lebar

        table.getColumnModel().getColumn(2).setMinWidth(400);
    }

    /**
     * Three cases are checked in order: the exact placeholder reloads, empty or whitespace-only
     * text removes the filter, and any other text keeps only rows where some cell contains it. The
     * count label then shows the rows left in view.
     */
    public final void filterTable(final String text) {

        // the placeholder text means a refresh was requested: reload the data
        if (text.equals(placeholder)) {
            initTable();
        } else if (text.trim().length() == 0) {
            // trim makes text such as three spaces count as empty, so every row is shown rather
            // than only the rows containing spaces.
            rowSorter.setRowFilter(null);
        } else {
            // Pattern.quote makes the text match literally and (?i) ignores case. With no column
            // indexes, the filter checks every column, hidden ones included, and matches anywhere
            // in a cell. For example, 5.0 matches only a literal 5.0, not 510.
            rowSorter.setRowFilter(RowFilter.regexFilter("(?i)" + Pattern.quote(text)));
        }

        // Read after the filter or reload, so it reflects what the table now shows;
        // searchFieldFocusLost compares it with itemCount.
        visibleRows = rowSorter.getViewRowCount();
        countLabel.setText(utils.FormatUtils.formatCurrency(String.valueOf(visibleRows)) + " item");
    }

    /**
     * @param args the command line arguments
     */
    public static void main(final String args[]) {
        /*
         * Set the Nimbus look and feel
         */
        /*
         * If Nimbus is not available, stay with the default
         * look and feel.
         */
        try {
            // Any of the four exceptions below is only logged, and startup continues.
            for (final javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager
                    .getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (final ClassNotFoundException ex) {
            Logger.getLogger(DisplayHarga.class.getName()).
                    log(Level.SEVERE, null, ex);
        } catch (final InstantiationException ex) {
            Logger.getLogger(DisplayHarga.class.getName()).
                    log(Level.SEVERE, null, ex);
        } catch (final IllegalAccessException ex) {
            Logger.getLogger(DisplayHarga.class.getName()).
                    log(Level.SEVERE, null, ex);
        } catch (final UnsupportedLookAndFeelException ex) {
            Logger.getLogger(DisplayHarga.class.getName()).
                    log(Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue
                .invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        new DisplayHarga().setVisible(true);
                    }
                });
    }

    /**
     * Registers the keystroke of each KeyBinding constant in the search field's window-wide input
     * map, so the keys work whenever this window has focus, not only when the field does.
     */
    private void bindKeys() {

        final ActionMap actionMap = searchField.getActionMap();
        final InputMap inputMap = searchField.getInputMap(
                JComponent.WHEN_IN_FOCUSED_WINDOW);

        // The label is the key shared by both maps: the keystroke maps to the label, and the label
        // maps to an F5Action built with that same label.
        for (final KeyBinding binding : KeyBinding.values()) {
            actionMap.put(binding.getLabel(),
                    new F5Action(this,
                            binding.getLabel()));
            inputMap.put(binding.getKeyStroke(),
                    binding.getLabel());
        }
        searchField.setActionMap(actionMap);
        searchField.setInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW,
                inputMap);
        searchField.setVisible(true);

    }

    private JLabel countLabel;
    private JScrollPane scrollPane;

    private JTable table;

    private JLabel titleLabel;

    private JButton refreshButton;

    /**
     * Package-private so that classes in Pengaturan can read and change the search text.
     */
    JTextField searchField;

    /**
     * Builds and lays out the widgets and wires the search field and button to their handler
     * objects. Several values set here (title text, fonts, close operation, table model) are
     * replaced afterwards by the constructor and initTable.
     */
    private void initComponents() {
        final DisplayHarga Form = this;

        titleLabel = new JLabel();
        scrollPane = new JScrollPane();
        table = new JTable();
        refreshButton = new JButton();
        searchField = new JTextField();
        countLabel = new JLabel();

        Form.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        titleLabel.setFont(new Font("Dialog", Font.BOLD,
                48)); // NOI18N
        titleLabel.setText("FARMASI SEJAHTERA");

        // A 4 by 4 empty model that only fills the table until initTable installs the real one.
        table.setModel(new DefaultTableModel(
                new Object[][] {
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null}
                },
                new String[] {
                        "Title 1", "Title 2", "Title 3", "Title 4"
                }));
        scrollPane.setViewportView(Form.table);

        refreshButton.setFont(new Font("Dialog", Font.PLAIN,
                24)); // NOI18N
        refreshButton.setText("F5 - REFRESH");
        refreshButton
                .addActionListener(new HargaActionListener(this));

        searchField.setFont(new Font("Dialog", Font.PLAIN,
                32)); // NOI18N
        searchField.setHorizontalAlignment(JTextField.RIGHT);
        // Must equal placeholder, because this is the text resetSearchText restores and
        // filterTable treats as a reload.
        searchField.setText("ketik obat disini...");
        searchField
                .setBorder(BorderFactory.createMatteBorder(10, 10, 10, 10,
                        new Color(102, 102, 102)));
        searchField
                .addFocusListener(new FocusLostHandler(this));
        searchField
                .addMouseListener(new HargaMouseListener(this));
        searchField
                .addKeyListener(new HargaKeyAdapter(this));

        countLabel.setFont(new Font("Dialog", Font.BOLD,
                36)); // NOI18N
        countLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        countLabel.setText("0 item");

        final GroupLayout layout = new GroupLayout(Form.getContentPane());
        Form.getContentPane().setLayout(layout);
        // Horizontally: 24-pixel margins, the table across the full width, the search field
        // stretching (preferred 368) beside the button, and the title stretching beside a fixed
        // 244-pixel count label.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout
                                .createSequentialGroup()
                                .addGap(24, 24, 24)
                                .addGroup(layout
                                        .createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(scrollPane)
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(searchField,
                                                        GroupLayout.DEFAULT_SIZE,
                                                        368, Short.MAX_VALUE)
                                                .addGap(18, 18, 18)
                                                .addComponent(refreshButton))
                                        .addGroup(layout
                                                .createSequentialGroup()
                                                .addComponent(titleLabel,
                                                        GroupLayout.PREFERRED_SIZE, 1, Short.MAX_VALUE)
                                                .addGap(18, 18, 18)
                                                .addComponent(countLabel,
                                                        GroupLayout.PREFERRED_SIZE,
                                                        244,
                                                        GroupLayout.PREFERRED_SIZE)))
                                .addGap(24, 24, 24)));
        // Vertically: 15 pixels at the top, a 77-pixel title and count row, a 21-pixel gap, the
        // search and button row, then the table taking the remaining height (preferred 293) above
        // a 24-pixel margin.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout
                                .createSequentialGroup()
                                .addGap(15, 15, 15)
                                .addGroup(layout
                                        .createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(titleLabel,
                                                GroupLayout.PREFERRED_SIZE, 77,
                                                GroupLayout.PREFERRED_SIZE)
                                        .addComponent(countLabel,
                                                GroupLayout.PREFERRED_SIZE, 77,
                                                GroupLayout.PREFERRED_SIZE))
                                .addGap(21, 21, 21)
                                .addGroup(layout
                                        .createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addComponent(refreshButton,
                                                GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
                                                Short.MAX_VALUE)
                                        .addComponent(searchField))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(scrollPane,
                                        GroupLayout.DEFAULT_SIZE, 293,
                                        Short.MAX_VALUE)
                                .addGap(24, 24, 24)));

        // Packs the frame to its preferred sizes; the constructor maximizes it afterwards.
        Form.pack();
    }

    /**
     * Refresh only restores the placeholder; the reload itself happens when that text reaches
     * filterTable.
     */
    void refreshButtonActionPerformed(final ActionEvent evt) {
        resetSearchText();
    }

    /**
     * Example: with 120 items loaded and a filter showing 7, the text stays when focus leaves. If
     * the field is cleared, or a filter matches all 120, the placeholder comes back.
     */
    void searchFieldFocusLost(final FocusEvent evt) {
        // show the placeholder again when no filter is narrowing the list
        if (visibleRows == itemCount) {
            searchField.setText(placeholder);
        }
    }

    void searchFieldMouseClicked(final MouseEvent evt) {
        // A substring test: any text containing ketik, not only the full placeholder, is cleared
        // on click, while other search text is kept.
        if (searchField.getText().contains("ketik")) {
            searchField.setText("");
        }
    }

    private void searchFieldMouseEntered(final MouseEvent evt) {
    }

    void searchFieldMouseExited(final MouseEvent evt) {
    }

    void searchFieldMouseReleased(final MouseEvent evt) {
        // Does nothing.
    }

    /**
     * Marks that a key was pressed; the timer tick clears it once it has filtered.
     */
    void searchFieldKeyPressed(final KeyEvent evt) {
        keyHandled = true;
    }

}
