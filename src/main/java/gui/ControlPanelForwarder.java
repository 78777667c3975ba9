/*
 * Forwards every action event, unchanged, to ControlPanel's static access$5000 together with the
 * panel instance given at construction.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ControlPanelForwarder implements ActionListener
{
    private ControlPanel outer;

    ControlPanelForwarder(final ControlPanel outer) {
        this.outer = outer;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        ControlPanel.access$5000(this.outer, actionEvent);
    }
}
