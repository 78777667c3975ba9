/*
 * Shows the operator list from the dOperator table in a modal dialog and lets the user add, edit
 * or delete operators. The frame builds its widgets, then moves its content panel into a centred,
 * fixed-size modal dialog, so the dialog is what appears on screen. initTable fills a read-only
 * model from the database. Mouse clicks and key releases copy the chosen row's code and username
 * into static fields, which the edit and delete handlers then read. Because the table and the
 * selection are static, every handler works on the table of the most recently built frame.
 * initTable must run before edit or delete, because both call isEmpty on selectedOperatorCode,
 * which is null until then.
 */
package Pengaturan;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;

public final class OperatorFrame extends javax.swing.JFrame {

    /**
     * Replaced by a new, empty model on each initTable call and then filled from the database.
     */
    private static DefaultTableModel tableModel;
    static String tableName = "dOperator";
    /**
     * An empty string means no operator is selected. initTable and a finished edit both reset it
     * to empty.
     */
    public static String selectedOperatorCode;
    public static String selectedOperatorUsername;
    static int selectedRow;
    /**
     * The window the user actually sees. The frame is only used to build and hold the widgets.
     */
    JDialog dialog;
    
    public OperatorFrame() {
        
        initComponents();
        
        dialog = new JDialog();
        dialog.setModal(true);
        // A Swing component can have only one parent, so this takes contentPanel out of the frame
        // and into the dialog.
        dialog.setContentPane(contentPanel);
        dialog.pack();
        dialog.setResizable(false);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the dialog on screen. For example, a 1920x1080 screen and a 500x300 dialog give
        // a location of (710, 390).
        dialog.setLocation(screenSize.width/2 - dialog.getSize().width/2, screenSize.height/2 - dialog.getSize().height/2);
    }
    
    public final void showDialog(){
        // The dialog is modal, so setVisible blocks until the dialog is disposed, for example by
        // the OK button.
        dialog.addWindowListener(new DialogWindowListener(this));
        dialog.setTitle("Operator");
        dialog.setVisible(true);
    }

    /**
     * Rebuilds the table from scratch and clears the current selection. The delete handler calls
     * it after a successful delete.
     */
    public static void initTable() {
        // Resets the striped renderer's static counters so the stripes start again from the first
        // row of the reloaded table.
        LorraVik.StripedCellRenderer.currentRow = 0;
        LorraVik.StripedCellRenderer.currentColumn = 0;
        LorraVik.StripedCellRenderer.rowCounter = 0;
        tableName = "dOperator";
        selectedOperatorCode = "";
        selectedOperatorUsername = "";
        // The order of these names sets both the header order and the order of the database
        // columns read into each row.
        String[] columnData = {"kode", "username", "password"};
        String[] row = new String[columnData.length];
        for (int i = 0; i < columnData.length; i++) {
            // Each header is the column name with underscores turned into spaces, then passed
            // through capitalizeWords.
            row[i] = utils.FormatUtils.capitalizeWords(columnData[i].replace("_", " "));
        }

        // The model starts with zero rows. DatabaseHelper.getAllData fills it from the dOperator table,
        // using the same column order as columnData.
        tableModel = new TabelTanpaEdit(row, 0);
        database.DatabaseHelper.getAllData(tableName, columnData, tableModel, operatorTable);
        // The striped renderer is used for every cell whose class has no more specific renderer.
        operatorTable.setDefaultRenderer(Object.class, new LorraVik.StripedCellRenderer());
        // The row height and font are set again on each reload.
        operatorTable.setRowHeight(28);
        operatorTable.setFont(new java.awt.Font("", java.awt.Font.PLAIN, 12));
    }

    /**
     * Shared by the Edit button, the Enter key and a double click, so all three need a prior
     * selection.
     */
    static void editOperator() {
        if (!selectedOperatorCode.isEmpty()) {
            // Writes the selected code to standard output before the form opens.
            System.out.println("kode "+ selectedOperatorCode);
            new OperatorForm()
                    .showEditDialog();
            // Clear the code so the next edit needs a fresh selection.
            selectedOperatorCode = "";
            return;
        }
        util.ReportUtil.showMessage(null, "pilih operator untuk di ubah !");
    }

    /**
     * Receives key presses from contentPanel's listener but does nothing with them.
     */
    static void contentPanelKeyPressed(OperatorFrame frame, KeyEvent event) {}

    static void operatorTableMouseClicked(OperatorFrame frame, MouseEvent event) {
        selectedRow = operatorTable.getSelectedRow();
        // getAllData shows its "No." column first, so column 1 is "kode" (what edit and delete look
        // up) and column 2 is "username". getSelectedRow is -1 when no row is selected.
        selectedOperatorCode = operatorTable.getValueAt(selectedRow, 1).toString();
        selectedOperatorUsername = operatorTable.getValueAt(selectedRow, 2).toString();
    }

    static void operatorTableKeyReleased(OperatorFrame frame, KeyEvent event) {
        // The selection is refreshed whenever a row is selected, the first row included. Otherwise
        // the previous values stay.
        if ((selectedRow = operatorTable.getSelectedRow()) >= 0) {
            selectedOperatorCode = operatorTable.getValueAt(selectedRow, 1).toString();
            selectedOperatorUsername = operatorTable.getValueAt(selectedRow, 2).toString();
        }
    }

    /**
     * Opens a new OperatorForm in "tambah" mode. Its mode and title are set before the dialog is
     * made visible.
     */
    static void addButtonActionPerformed(OperatorFrame frame, ActionEvent event) {
        OperatorForm form = new OperatorForm();
        form.mode = "tambah";
        form.dialog.setTitle("Tambah Operator");
        form.dialog.setVisible(true);
    }

    static void editButtonActionPerformed(OperatorFrame frame, ActionEvent event) {
        editOperator();
    }

    /**
     * Trace: with an empty code or one not found in the "kode" column, the user is told to pick an
     * operator. "Master" and the session's own code are refused with their own messages. Any other
     * code asks for confirmation before deleting.
     */
    static void deleteButtonActionPerformed(OperatorFrame frame, ActionEvent event) {
        // the master account and the operator currently logged in cannot be deleted
        boolean allowed;
        // Delete looks up and removes by the "kode" column, using the value held in
        // selectedOperatorCode.
        if (!selectedOperatorCode.isEmpty()
                && database.DatabaseHelper.checkExistId("dOperator", "kode", selectedOperatorCode)) {
            if (selectedOperatorCode.equals("Master")) {
                util.ReportUtil.showMessage(null, "tidak bisa menghapus master");
                allowed = false;
            } else if (selectedOperatorCode.equals(util.Session.operatorCode)) {
                util.ReportUtil.showMessage(null, "tidak bisa menghapus operator yang sedang aktif");
                allowed = false;
            } else {
                allowed = true;
            }
        } else {
            util.ReportUtil.showMessage(null, "pilih operator untuk dihapus");
            allowed = false;
        }
        // Because of short-circuit evaluation, the confirm dialog appears only when the checks
        // above have passed.
        if (allowed
                && util.ReportUtil.confirmDialog(frame.getLayeredPane(), selectedOperatorCode,
                "hapus operator " + selectedOperatorCode + " ?")) {
            if (database.DatabaseHelper.deleteSingleData(tableName, "kode", selectedOperatorCode)) {
                // Reloading also clears the selection, so the removed row's code cannot be used
                // again.
                initTable();
                return;
            }
            // When the delete fails, the table is not reloaded and the selection is kept.
            JOptionPane.showMessageDialog(null, "gagal menghapus operator", "", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    static void okButtonActionPerformed(OperatorFrame frame, ActionEvent event) {
        // Disposing the dialog ends the blocking setVisible call in showDialog.
        frame.dialog.dispose();
    }

    static void registerTableMouseListener(OperatorFrame frame) {
        // Each call adds another listener. The listener sends double clicks to onDoubleClick.
        operatorTable.addMouseListener(new DoubleClickListener(frame));
    }

    /**
     * Ignores the frame and reloads the shared static table.
     */
    static void reloadTable(OperatorFrame frame) {
        initTable();
    }

    static void bindEnterKey(OperatorFrame frame) {
        // Enter fires while focus is inside the table.
        KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        // The name "Solve" links the Enter keystroke to the action stored under the same key in
        // the action map.
        operatorTable.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(keyStroke, "Solve");
        operatorTable.getActionMap().put("Solve", new EditOperatorAction(frame));
    }

    static void installKeyBindings(OperatorFrame frame) {
        ActionMap actionMap = operatorTable.getActionMap();
        // These bindings fire while any component in the window has focus.
        InputMap inputMap = operatorTable.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        // Each KeyBinding value's label is used both as the action-map key and as the input-map
        // value for its keystroke, so the two maps match by label.
        KeyBinding[] bindings;
        int length = (bindings = KeyBinding.getValues()).length;
        for (int i = 0; i < length; i++) {
            KeyBinding binding = bindings[i];
            // CommandAction is given the label so it can tell which binding fired.
            actionMap.put(binding.getLabel(), new CommandAction(frame, binding.getLabel()));
            inputMap.put(binding.getKeyStroke(), binding.getLabel());
        }
        // These maps are the same objects the table already returned, so setting them again
        // changes nothing except that it makes the binding explicit.
        operatorTable.setActionMap(actionMap);
        operatorTable.setInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW, inputMap);
        operatorTable.setVisible(true);
    }

    static void editSelectedOperator(OperatorFrame frame) {
        editOperator();
    }

    // A double click on a row of the table (DoubleClickListener) edits that operator.
    void onDoubleClick() {
        editSelectedOperator(this);
    }

    /**
     * Creates every widget, attaches the listener objects that forward events to the static
     * handlers, and lays out the panel. initTable must be called afterwards to show real data.
     */
    private void initComponents() {

        contentPanel = new javax.swing.JPanel();
        tableScrollPane = new javax.swing.JScrollPane();
        operatorTable = new javax.swing.JTable();
        addButton = new javax.swing.JButton();
        editButton = new javax.swing.JButton();
        deleteButton = new javax.swing.JButton();
        okButton = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        contentPanel.addKeyListener(new ContentPanelKeyListener(this));

        // A placeholder model with four empty rows and four columns. initTable replaces it with
        // the real operator data.
        operatorTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object[][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        operatorTable.addMouseListener(new TableMouseListener(this));
        operatorTable.addKeyListener(new TableKeyListener(this));
        tableScrollPane.setViewportView(operatorTable);

        // The icon is loaded from the classpath. If "/icon/add.png" is missing, getResource
        // returns null and building the ImageIcon fails.
        addButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icon/add.png"))); // NOI18N
        addButton.setText("Tambah");
        addButton.addActionListener(new AddButtonListener(this));

        editButton.setText("Edit");
        editButton.addActionListener(new EditButtonListener(this));

        deleteButton.setText("Hapus");
        deleteButton.addActionListener(new DeleteButtonListener(this));

        okButton.setText("OK");
        okButton.addActionListener(new OkButtonListener(this));

        javax.swing.GroupLayout contentPanelLayout = new javax.swing.GroupLayout(contentPanel);
        contentPanel.setLayout(contentPanelLayout);
        // The table spans the full width. The gap before OK can stretch, with a preferred size of
        // 123, so OK stays at the right edge.
        contentPanelLayout.setHorizontalGroup(
            contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(contentPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(tableScrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                    .addGroup(contentPanelLayout.createSequentialGroup()
                        .addComponent(addButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(editButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(deleteButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 123, Short.MAX_VALUE)
                        .addComponent(okButton)))
                .addContainerGap())
        );
        contentPanelLayout.setVerticalGroup(
            contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(contentPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(tableScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 201, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(addButton)
                    .addComponent(editButton)
                    .addComponent(deleteButton)
                    .addComponent(okButton))
                .addGap(14, 14, 14))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(contentPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(contentPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        // pack sizes the frame from the preferred sizes. The dialog is then packed separately in
        // the constructor.
        pack();
        // Builds an OperatorForm that is not kept.
        new OperatorForm();
    }

    private javax.swing.JButton addButton;
    private javax.swing.JPanel contentPanel;
    private javax.swing.JButton deleteButton;
    private javax.swing.JButton editButton;
    /**
     * Static, so the static handlers can reach it without a frame reference. Each new frame
     * overwrites it.
     */
    static javax.swing.JTable operatorTable;
    private javax.swing.JButton okButton;
    private javax.swing.JScrollPane tableScrollPane;

}
