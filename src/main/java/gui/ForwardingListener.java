/*
 * Turns each action event into a call to MainWindow's static handler, passing the event and the
 * window given at construction.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardingListener implements ActionListener {
    private MainWindow wnd;

    ForwardingListener(MainWindow wnd) {
        this.wnd = wnd;
    }
    
    @Override
    public final void actionPerformed(ActionEvent evt) {
    	MainWindow.handleAction(wnd, evt);
    }
}
