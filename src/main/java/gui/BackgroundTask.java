package gui;

import java.awt.Cursor;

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

	// Back on the event thread: restore the default cursor and show what was loaded.
	@Override
	protected final void done()
	{
		owner.panel.setCursor(Cursor.getPredefinedCursor(0));
		owner.showResult();
	}

	private ActionTarget owner;
}
