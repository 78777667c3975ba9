package app;

import java.awt.Cursor;

import javax.swing.SwingWorker;

/** Reload of the main window's list after TableFrame.showBusyCursor; the cursor is reset when it ends. */
final class LoadTask extends SwingWorker<Void, Void> {

    @Override
    protected Void doInBackground() {
        return null;
    }

    @Override
    protected void done() {
        MainMenuFrame.refreshView();
        TableFrame.table.setCursor(Cursor.getDefaultCursor());
    }
}
