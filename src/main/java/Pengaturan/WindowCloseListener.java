package Pengaturan;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Closing the finished "Memperbaiki sistem aktivasi" dialog closes its frame as well. */
final class WindowCloseListener extends WindowAdapter {
    private final ResetWmiFrame frame;

    WindowCloseListener(ResetWmiFrame frame) {
        this.frame = frame;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        frame.dispose();
    }
}
