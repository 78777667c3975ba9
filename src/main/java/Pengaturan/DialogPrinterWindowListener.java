package Pengaturan;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * On opening: fills the printer list, loads Printer.ini, then listens to the printer choice.
 */
final class DialogPrinterWindowListener extends WindowAdapter {
    private final PengaturanPrinter panel;

    DialogPrinterWindowListener(PengaturanPrinter panel) {
        this.panel = panel;
    }

    @Override
    public final void windowOpened(WindowEvent event) {
        PengaturanPrinter.loadPrinters(panel);
        PengaturanPrinter.loadSettings(panel);
        PengaturanPrinter.addPrinterComboListener(panel);
    }
}
