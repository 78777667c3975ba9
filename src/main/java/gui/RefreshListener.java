/*
 * Answers any action event by calling refresh on the window given at construction; the event
 * itself is not read.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RefreshListener implements ActionListener {
    private MainWindow wnd;
    
    RefreshListener(MainWindow wnd) {
        this.wnd = wnd;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
    	this.wnd.refresh();
    }
}
