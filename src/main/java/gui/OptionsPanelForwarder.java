/*
 * Hands each action event it hears, unchanged, to an OptionsPanel static method, together with the
 * panel it was built for.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OptionsPanelForwarder implements ActionListener
{
    private OptionsPanel outer;

    OptionsPanelForwarder(final OptionsPanel outer) {
        this.outer = outer;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        OptionsPanel.access$400(this.outer, actionEvent);
    }
}
