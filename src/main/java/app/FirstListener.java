/*
 * Routes every action event to Host.access$5300, passing along the Host captured at construction.
 */
package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FirstListener implements ActionListener
{
    private Host host;

    FirstListener(final Host host) {
        this.host = host;
    }

    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // The event object is handed on unchanged, with no filtering by command or source.
        Host.access$5300(this.host, actionEvent);
    }
}
