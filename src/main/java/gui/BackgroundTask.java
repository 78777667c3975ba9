package gui;

import java.awt.Cursor;
import java.util.concurrent.ExecutionException;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

final class BackgroundTask extends SwingWorker
{

	BackgroundTask(ActionTarget owner)
	{
		this.owner = owner;
	}

	@Override
	protected final Object doInBackground()
	{
		// Runs on a worker thread, so loadData must not update Swing components.
		owner.loadData();
		return null;
	}

	// Back on the event thread: restore the default cursor and show what was loaded, or the error
	// that ended the load.
	@Override
	protected final void done()
	{
		owner.panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		try {
			get();
		} catch (InterruptedException | ExecutionException ex) {
			JOptionPane.showMessageDialog(null, ex, "loadData", JOptionPane.ERROR_MESSAGE);
			return;
		}
		owner.showResult();
	}

	private ActionTarget owner;
}
