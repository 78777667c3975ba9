/*
 * Adapts Swing action events by passing the stored ActionHandler and each event to the static
 * ActionHandler.handleAction.
 */
package LorraVik;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardingActionListener implements ActionListener{
    private ActionHandler handler;
    ForwardingActionListener(ActionHandler handler){
        super();
        this.handler=handler;
    }
    @Override
    public final void actionPerformed(ActionEvent actionEvent){
        ActionHandler.handleAction(handler,actionEvent);
    }
}
