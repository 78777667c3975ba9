package app;

import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.JFrame;
import javax.swing.table.JTableHeader;
import database.DatabaseHelper;
import gui.SortedHeaderRenderer;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import util.ReportUtil;
import util.Session;

/**
 * Implements HeaderClickListener.SortOwner; here sortOrder and sortBy read and set the static sort
 * state that refreshTable uses for every reload.
 */
public final class TableSearchFrame extends JFrame implements HeaderClickListener.SortOwner {

  /** The list of the main window's transaction type, searched by searchField, sorted by header clicks. */
  static JTable table;
  /**
   * These fields are static, so each new frame's initComponents replaces the table and field that
   * the static refreshTable and the handlers read.
   */
  static JTextField searchField;
  /**
   * The default sort is column "tanggal" ascending; both strings go unchanged to
   * DatabaseHelper.getDataFilter until sortBy replaces them.
   */
  static String sortColumn = "tanggal";
  static String sortOrder = "asc";
  static String currentUser;
  static String currentRole;
  final JLabel statusLabel = new JLabel();
  final JButton searchButton = new JButton("Cari");
  final JButton requestButton = new JButton("Request");

  public TableSearchFrame() {
    initComponents();
  }

  private void initComponents() {
    // The operator and level are copied once, at construction, so later changes to Session do not
    // reach the request form's arguments.
    currentUser = Session.operator;
    currentRole = Session.operatorLevel;
    // The table must exist before installHeaderRenderer runs, because that method reads
    // table.getTableHeader().
    table = new JTable();
    // The text "Cari..." is the placeholder that activateSearchField compares against and clears.
    searchField = new JTextField("Cari...", 20);
    installHeaderRenderer(this);
    // The frame is captured in a local because inside the anonymous adapters "this" would refer to
    // the adapter.
    TableSearchFrame frame = this;
    table.getTableHeader().addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent evt) {
        onHeaderMouseEvent(frame, evt);
      }
    });
    table.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent evt) {
        onTableMouseEvent(frame, evt);
      }
    });
    searchButton.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent evt) {
        onSearchClicked(frame, evt);
      }
    });
    // The table reloads on every key release, so each keystroke sends a new query with the field's
    // current text.
    searchField.addKeyListener(new KeyAdapter() {
      @Override
      public void keyReleased(KeyEvent evt) {
        onSearchKey(frame, evt);
      }
    });
    searchField.addFocusListener(new FocusAdapter() {
      @Override
      public void focusGained(FocusEvent evt) {
        onFieldFocus(frame, evt);
      }
    });
    searchField.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent evt) {
        onFieldClicked(frame, evt);
      }
    });
    requestButton.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent evt) {
        onRequestClicked(frame, evt);
      }
    });
    JPanel toolPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    toolPanel.add(statusLabel);
    toolPanel.add(searchField);
    toolPanel.add(searchButton);
    toolPanel.add(requestButton);
    getContentPane().add(toolPanel, BorderLayout.NORTH);
    getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
    // startSearch sets the status label and calls clearSortState before the first load.
    startSearch(this);
    // At this point the field still holds "Cari...", so the first load passes that text as the
    // search term.
    refreshTable();
    // pack sizes the frame from its components' preferred sizes, so it runs after both panels are
    // added.
    pack();
  }

  /** Reloads the list with the search text and the sorted column. */
  static void refreshTable() {
    String[] columns = DatabaseHelper.getColumnNames(MainMenuFrame.tableName);
    String[] headers = new String[columns.length];
    // Underscores become spaces before capitalize, so a column "kode_obat" is passed on as "kode
    // obat".
    for (int i = 0; i < columns.length; i++) {
      headers[i] = ReportUtil.capitalize(columns[i].replace("_", " "));
    }
    // Each reload builds a fresh header-only model with zero rows. It asks for page 1 of
    // MainMenuFrame.ROWS_PER_PAGE rows and passes the four filter arguments as null.
    DatabaseHelper.getDataFilter(MainMenuFrame.tableName, columns, new DefaultTableModel(headers, 0), table,
        null, null, null, null, 1, MainMenuFrame.ROWS_PER_PAGE, searchField.getText(), sortColumn, sortOrder);
  }

  /** The search placeholder makes way for typing. */
  void activateSearchField() {
    // Only the exact placeholder is cleared, so text the user has typed survives later focus
    // events or clicks. Both of those events call this method.
    if (searchField.getText().equals("Cari...")) {
      searchField.setText("");
    }
  }

  /** The request table (view "requestTabel"): the drug list of the lookup dialog. */
  static final class RequestForm {
    void open(String user, String role, String view) {
      new SelectionFrame().setBaseName("dObat");
    }
  }

  /**
   * Sort state is static, so every frame reports the order last set by any of them.
   */
  public String sortOrder() {
    return sortOrder;
  }

  public void sortBy(String column, String order) {
    // The fields are assigned before refreshTable, so the reload already uses the new column and
    // order.
    sortColumn = column;
    sortOrder = order;
    refreshTable();
  }

  // Wraps the header's default renderer and adds a click listener to the header.
  static void installHeaderRenderer(TableSearchFrame frame) {
    // The header's current renderer must be read before setDefaultRenderer replaces it. Otherwise
    // SortedHeaderRenderer would end up wrapping itself instead of the original.
    SortedHeaderRenderer renderer = new SortedHeaderRenderer(table.getTableHeader()
        .getDefaultRenderer());
    table.getTableHeader()
        .setDefaultRenderer(renderer);
    // The listener receives this frame as its SortOwner, together with the same renderer that was
    // installed above.
    JTableHeader tableHeader;
    (tableHeader = table.getTableHeader())
        .addMouseListener(new HeaderClickListener(frame,
            tableHeader, renderer));
  }

  static void startSearch(TableSearchFrame frame) {
    frame.statusLabel.setText("Cari...");
    SortedHeaderRenderer.clearSortState(table);
  }

  static void onHeaderMouseEvent(TableSearchFrame frame,
      MouseEvent event) {}

  static void onSearchClicked(TableSearchFrame frame,
      MouseEvent event) {
    refreshTable();
  }

  static void onSearchKey(TableSearchFrame frame,
      KeyEvent event) {
    refreshTable();
  }

  static void onFieldFocus(TableSearchFrame frame,
      FocusEvent event) {
    frame.activateSearchField();
  }

  static void onFieldClicked(TableSearchFrame frame,
      MouseEvent event) {
    frame.activateSearchField();
  }

  // Opens the request form only when the request button is enabled; otherwise reports missing permission.
  static void onRequestClicked(TableSearchFrame frame,
      MouseEvent event) {
    // When the button is enabled, the form opens with the user and role captured in
    // initComponents, and the method returns before the message.
    if (frame.requestButton.isEnabled()) {
      RequestForm form;
      (form = new RequestForm())
          .open(currentUser,
              currentRole,
              "requestTabel");
      return;
    }
    ReportUtil.showMessage(Login.Login_2.nextWindow,
        "tidak memilikii wewenang");
  }

  static void onTableMouseEvent(TableSearchFrame frame,
      MouseEvent event) {}
}
