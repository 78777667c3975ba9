/*
 * Routes every action event to OtherHost.access$2100, passing along the OtherHost captured at
 * construction.
 */
package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecondListener implements ActionListener
{
    /**
     * Set once by the constructor and never reassigned in this class.
     */
    private OtherHost host;

    SecondListener(final OtherHost host) {
        this.host = host;
    }

    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        OtherHost.access$2100(this.host, actionEvent);
    }
}
