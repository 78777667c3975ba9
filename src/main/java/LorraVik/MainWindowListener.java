/*
 * Window listener for a MainWindow that, on closing, zeroes four shared SessionState counters, and
 * on opening, builds the window's layout, table, columns and data for the current module, wires
 * filters and actions, sets button access, and logs the opening.
 */
package LorraVik;

import java.awt.Cursor;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class MainWindowListener extends WindowAdapter
{
	MainWindowListener(MainWindow mainWindow)
	{
		this.owner = mainWindow;
	}

	@Override
	public final void windowClosing(WindowEvent e)
	{
		SessionState.counterA = 0;
		SessionState.counterB = 0;
		SessionState.counterC = 0;
		SessionState.counterD = 0;
	}

	@Override
	public final void windowOpened(WindowEvent e)
	{
		owner.searchField.requestFocus();
		owner.initLayout();
		MainWindow.resetState();
		owner.initTable();
		// The wait cursor is restored at once and does not cover the loading below.
		owner.mainPanel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		owner.mainPanel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		
		// The module code's first character is dropped, and the remainder keys the columns, data
		// and permission name; an empty code throws here.
		owner.loadColumns(MainWindow.moduleCode.substring(1));
		owner.loadData(MainWindow.moduleCode.substring(1));
		
		owner.initFilters();
		owner.initActions();
		MainWindow.refresh();
		
		// The add button is set after this call, so its permission check has the final say.
		Pengaturan.AksesTombol.enableWindowButtons(owner.contentPanel);
		
		// the add button needs the "tambah_" permission of this module
		owner.addButton.setEnabled(MainWindow.hasPermission(new StringBuilder("tambah_")
			.append(MainWindow.moduleCode.substring(1))
			.toString()));
		
		database.DatabaseHelper.logAction("OPEN REQUEST DATA");
	}
	
	private MainWindow owner;

}
