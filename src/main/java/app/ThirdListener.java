/*
 * Routes every action event to ThirdHost.access$700, passing along the ThirdHost captured at
 * construction.
 */
package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ThirdListener implements ActionListener
{
    private ThirdHost host;

    /**
     * No null check is made, so whatever host is given is what the call below receives.
     */
    ThirdListener(final ThirdHost host) {
        this.host = host;
    }

    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        ThirdHost.access$700(this.host, actionEvent);
    }
}
