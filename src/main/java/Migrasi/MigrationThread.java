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
	 * @attr    accessFile   Nilai yang disimpan ke Migrator.accessFile sebelum proses migrasi dijalankan
	 * @desc    MigrationThread() constructor
	 *
	 * ************************************************************************************************************
	 */
	public MigrationThread(final Main main, final String accessFile)
	{
		window = main;
		// Migrator.accessFile is static, so it is set when the thread is built, not when it runs, and
		// a later MigrationThread overwrites it.
		Migrator.accessFile = accessFile;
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
		boolean migrated = false;
		try
		{
			window.setTitle("Migrasi Access to MySQL ...");
			window.progressBar.setIndeterminate(true);
			window.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// The progress bar and wait cursor stay on until this call returns or throws.
			Migrator.runMigration();
			migrated = true;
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
				// The import worker (indexes, then the login) starts only after a finished migration;
				// after an error the migration window stays open.
				ImportWorker worker = new ImportWorker(window, window);
				if (migrated) worker.start();
			}
			catch (Exception ex)
			{
				ReportUtil.showMessage(null, ex.toString());
			}
		}
	}
}
