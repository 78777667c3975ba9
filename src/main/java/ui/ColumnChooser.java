/*
 * Shows a modal dialog listing a table's columns as check items, ticked from a dash-separated
 * "true"/"false" string kept per key in the aturKolom table. Outside client mode, showDialog first
 * makes sure the key has a row and resets its flags to all true when they are missing or do not
 * match the table's column count. It then reads the flags, fills the list, attaches click and
 * hover handlers, sizes the scroll pane and opens the dialog. joinFlags turns the list items'
 * flags back into the same dash-joined form.
 */
package ui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import LorraVik.ListItemRenderer;
import LorraVik.CheckListItem;
import app.ListClickListener;
import database.DatabaseHelper;
import util.Session;
import utils.FormatUtils;

public final class ColumnChooser extends JPanel {
  private JDialog dialog;
  private String tableName;
  private JPanel cardPanel;
  /**
   * Starts at -1, meaning no row; nothing in this class assigns it later.
   */
  public int selectedIndex = -1;
  
  public ColumnChooser(
  ) {
    cardPanel = new JPanel();
    setLayout(new CardLayout());
    GroupLayout layout = new GroupLayout(cardPanel);
    cardPanel.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGap(0, 197, Short.MAX_VALUE)
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        .addGap(0, 142, Short.MAX_VALUE)
    );
    add(cardPanel, "card2");
    // One dialog is built here and reused by showDialog, with this panel as its content pane.
    dialog = new JDialog();
    dialog.setModal(true);
    dialog.setContentPane(this);
    dialog.setIconImage((new FormatUtils()).loadIcon("setting"));
  }
  
  public final void showDialog(
    String name, 
    String columnKey, 
    String selectedKey
  ) {
    tableName = name;
    String key = columnKey;
    if (!Session.clientMode) {
      DatabaseHelper.addColumn(
	"aturKolom", 
	key, 
	"true", 
	null
      );
      String value;
      // missing or stale flags are reset so that every column is shown
      if ((
	(value = DatabaseHelper.getOneData(
	  "aturKolom", 
	  key, 
	  "kode", 
	  "aturKolom"
	)) == null
	|| value.isEmpty()
	|| value.split("-").length != DatabaseHelper.getColumnCount(tableName)
      )) {
	int count = DatabaseHelper.getColumnCount(tableName);
        // count NUL characters are each replaced by "true-", so a count of 3 gives
        // "true-true-true-"; split("-") drops the trailing empty piece and yields three flags
        // again.
        String trueFlags = new String(new char[count])
          .replace("\0", "true-");
        DatabaseHelper.updateData(
	  "aturKolom", 
	  "kode", 
	  new String[]{key}, 
	  "aturKolom", 
	  new String[]{trueFlags}
	);
      }
    }
    // substring(1) drops the first character of the table name for the title.
    dialog.setTitle("Tabel " + name.substring(1));
    String[] names = DatabaseHelper.getColumnNames(name);
    // In client mode no reset happens, so there can be fewer flags than names.
    String[] flags = DatabaseHelper.getOneData(
      "aturKolom", 
      columnKey, 
      "kode",
      "aturKolom"
    ).split("-");
    DefaultListModel model = new DefaultListModel<>();
    IntStream.range(0, names.length).forEach(index -> model.addElement(new CheckListItem(
	this,
        names[index].replace("_", " "), 
        (index < flags.length) && Boolean.parseBoolean(flags[index])
    )));
    JList list;
    (list = new JList<>(model)).setCellRenderer(new ListItemRenderer(
      this
    ));
    list.setSelectionMode(
      ListSelectionModel.SINGLE_SELECTION
    );
    list.addMouseListener(new ListClickListener(
      this, 
      list, 
      model, 
      columnKey, 
      selectedKey
    ));
    System.out.println("Model size akhir: " + model.size());
    System.out.println("List model size: " + list.getModel().getSize());
    list.addMouseMotionListener(new ListHoverHandler(
      this, 
      list
    ));
    list.setFixedCellHeight(28);
    list.setBorder(BorderFactory.createEmptyBorder(0, 0, 4, 0));
    JScrollPane pane = new JScrollPane(list);
    Dimension preferredSize;
    // The pane is 40 px taller than the list but at most 450; a list 284 px high gives 324, and
    // one 500 px high is capped at 450.
    int min = Math.min(
      (preferredSize = list.getPreferredSize()).height + 40, 
      450
    );
    pane.setPreferredSize(new Dimension(220, min));
    // The scroll bar appears only when the pane is capped, i.e. the list with the 40 is taller than
    // 450.
    if (preferredSize.height + 40 <= 450) {
      pane.setVerticalScrollBarPolicy(
        JScrollPane.VERTICAL_SCROLLBAR_NEVER
      );
    } else {
      pane.setVerticalScrollBarPolicy(
        JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED
      );
    }
    pane.setViewportBorder(BorderFactory.createEmptyBorder(5, 1, 5, 1));
    pane.setBorder(BorderFactory.createCompoundBorder(
      BorderFactory.createEmptyBorder(5, 5, 10, 5),
      BorderFactory.createTitledBorder(
	BorderFactory.createLineBorder(
	  Color.GRAY
	),
	"Tampilkan Kolom :", 
	TitledBorder.LEFT, 
	TitledBorder.TOP,
        new Font("Segoe UI", Font.PLAIN, 12), 
        Color.BLACK
      )
    ));
    // The list and viewport take the panel colour so that they blend into the dialog.
    Color color = UIManager.getColor("Panel.background");
    pane.setOpaque(false);
    pane.getViewport().setBackground(color);
    pane.setHorizontalScrollBarPolicy(
      JScrollPane.HORIZONTAL_SCROLLBAR_NEVER
    );
    list.setBackground(color);
    list.setOpaque(true);
    // The content pane is this panel, so this replaces its card layout and puts the scroll pane in
    // the centre.
    dialog.getContentPane().setLayout(new BorderLayout());
    dialog.getContentPane().add(pane, BorderLayout.CENTER);
    dialog.pack();
    dialog.setLocationRelativeTo(null);
    // The dialog is modal, so this call returns only after it is closed.
    dialog.setVisible(true);
  }
  
  // joins the visibility flags of all list items with "-"
  public String joinFlags(
    JList list
  ) {
    // Items ticked true, false, true give "true-false-true", with no trailing dash, and this
    // splits back into three flags.
    return IntStream.range(0, list.getModel().getSize())
      .mapToObj(index -> String.valueOf(
        ((CheckListItem) list.getModel().getElementAt(index)).flag
      ))
      .collect(Collectors.joining("-"));
  }
}
