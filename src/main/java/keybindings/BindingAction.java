package keybindings;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Binding action class
 *
 */
final class BindingAction extends AbstractAction {

    /**
     * Binding action host object
     */
    private KeyBindingHost host;

    /**
     * Constructor
     * @param h
     *          binding action host object
     */
    BindingAction(final KeyBindingHost h) {
        host = h;
    }

    /**
     * doKeyAction always gets null here, so the host must accept a null argument and cannot tell
     * which key fired from it.
     */
    @Override
    public final void actionPerformed(final ActionEvent event) {
        // the triggering event is not passed on to the host
        host.doKeyAction(null);
    }

}
