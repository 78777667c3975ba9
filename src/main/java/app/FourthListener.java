/*
 * Routes every action event to Host.access$1800, passing along the Host captured at construction.
 */
package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FourthListener implements ActionListener
{
    private Host host;

    FourthListener(final Host host) {
        this.host = host;
    }

    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Differs from FirstListener only in which Host method receives the event.
        Host.access$1800(this.host, actionEvent);
    }
}
