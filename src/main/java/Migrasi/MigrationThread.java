package Migrasi;

import java.awt.Cursor;

import util.ReportUtil;

/**
 * Kelas ini berfungsi untuk menjalankan migrasi
 */
public final class MigrationThread extends Thread
{
	/**
	 * @var[object] -- berfungsi untuk menyimpan objek Main
	 */
	private Main window;
	
	/**
	 * ************************************************************************************************************
	 *
	 * @attr    message      Nilai yang disimpan ke Migrator.message sebelum proses migrasi dijalankan
	 * @desc    MigrationThread() constructor
	 *
	 * ************************************************************************************************************
	 */
	public MigrationThread(final Main main, final String message)
	{
		window = main;
		// Migrator.message is static, so it is set when the thread is built, not when it runs, and
		// a later MigrationThread overwrites it.
		Migrator.message = message;
	}

	/**
	 * ****************************************************************************
	 *
	 * @desc run() -- berfungsi untuk menjalankan proses migrasi
	 *
	 * ****************************************************************************
	 */
	@Override
	public final void run()
	{
		try
		{
			window.setTitle("Migrasi Access to MySQL ...");
			window.progressBar.setIndeterminate(true);
			window.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// The progress bar and wait cursor stay on until this call returns or throws.
			Migrator.runMigration();
		}
		catch (Exception ex)
		{
			ReportUtil.showError(null, ex.toString());
		}
		finally
		{
			try
			{
				window.progressBar.setIndeterminate(false);
				window.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				Main.resetUi(window);
				// This sits in finally, so the import worker starts whether the migration finished
				// or threw.
				ImportWorker worker = new ImportWorker(window, window);
				worker.start();
			}
			catch (Exception ex)
			{
				ReportUtil.showMessage(null, ex.toString());
			}
		}
	}
}
