/*
 * Handles close clicks on the dialog held in ImportController, using its static running flag to
 * decide whether to dispose the dialog or keep it open.
 */
package LorraVik;

import app.BackupWatcher;
import dbtool.ImportController;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import util.ReportUtil;

public final class WindowCloseGuard extends WindowAdapter
{
    public WindowCloseGuard(BackupWatcher state)
    {

    }
    @Override
    public final void windowClosing(WindowEvent e) //kalau ada button silang diakhir window di klik
    {
        if (ImportController.running) {
            ImportController.dialog.dispose();
            // Returning here skips the warning below.
            return;
        }
        ReportUtil.showWarning(ImportController.dialog.getLayeredPane(), "Proses masih berjalan. Tunggu hingga selesai !");
    }
}
