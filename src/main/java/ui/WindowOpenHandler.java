/*
 * When the window first opens, runs three MainWindow steps in a fixed order; a close request does
 * nothing here.
 */
package ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowOpenHandler extends WindowAdapter {
    
    private MainWindow outer;
    
    WindowOpenHandler(MainWindow window) {
        super();
        outer = window;
    }
    
    @Override
    public final void windowClosing(WindowEvent event) {
    }
    
    @Override
    public final void windowOpened(WindowEvent event) {
        MainWindow.access$000(outer);
        MainWindow.access$100(outer);
        MainWindow.access$200(outer);
    }
}
