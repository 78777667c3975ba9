package app;

import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.JFrame;
import javax.swing.table.JTableHeader;

public final class TableSearchFrame extends JFrame {

  // Wraps the header's default renderer and adds a click listener to the header.
  static void installHeaderRenderer(TableSearchFrame frame) {
    TableSearchFrame self = frame;
    // The header's current renderer must be read before setDefaultRenderer replaces it. Otherwise
    // HeaderRenderer would end up wrapping itself instead of the original.
    HeaderRenderer renderer = new HeaderRenderer(table.getTableHeader()
        .getDefaultRenderer());
    table.getTableHeader()
        .setDefaultRenderer(renderer);
    // The click listener gets the same renderer instance the header now uses.
    JTableHeader tableHeader;
    (tableHeader = table.getTableHeader())
        .addMouseListener(new HeaderClickListener(self,
            tableHeader, renderer));
  }

  static void startSearch(TableSearchFrame frame) {
    TableSearchFrame self = frame;
    frame.statusLabel.setText("Cari...");
    HeaderRenderer.refresh(table);
  }

  static void onHeaderMouseEvent(TableSearchFrame frame,
      MouseEvent event) {}

  static void onSearchClicked(TableSearchFrame frame,
      MouseEvent event) {
    TableSearchFrame self = frame;
    refreshTable();
  }

  static void onSearchKey(TableSearchFrame frame,
      KeyEvent event) {
    TableSearchFrame self = frame;
    refreshTable();
  }

  static void onFieldFocus(TableSearchFrame frame,
      FocusEvent event) {
    TableSearchFrame self = frame;
    // Focus and click both route to activateSearchField.
    frame.activateSearchField();
  }

  static void onFieldClicked(TableSearchFrame frame,
      MouseEvent event) {
    TableSearchFrame self = frame;
    frame.activateSearchField();
  }

  // Opens the request form only when the request button is enabled; otherwise reports missing permission.
  static void onRequestClicked(TableSearchFrame frame,
      MouseEvent event) {
    TableSearchFrame self = frame;
    // Mouse listeners still fire on a disabled button, so the button's enabled state is checked
    // here and serves as the permission check.
    if (frame.requestButton.isEnabled()) {
      RequestForm form;
      (form = new RequestForm())
          .open(currentUser,
              currentRole,
              "requestTabel");
      return;
    }
    Notice.dialog.show(MainApp.frame,
        "tidak memilikii wewenang");
  }

  static void onTableMouseEvent(TableSearchFrame frame,
      MouseEvent event) {}
}
