package dbtool;

import javax.swing.JDialog;
import javax.swing.JProgressBar;

/** State of the running database dump or restore, shared with the window that shows it. */
public class ImportController {
    /** Cleared to stop a dump between rows. */
    public static boolean exporting = true;
    public static boolean running;
    public static JProgressBar progressBar;
    public static JDialog dialog;
}
