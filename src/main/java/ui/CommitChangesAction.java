/*
 * Turns an action on ActionOwner's commit button into a call of the owner's commitChanges.
 */
package ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class CommitChangesAction extends AbstractAction {

    private ActionOwner owner;

    // CONSTRUCTION /////////////////////////////////////////////////////////

    private CommitChangesAction(final ActionOwner owner) {
        super();
        this.owner = owner;
    }

    // Package-level entry point to the private constructor.
    CommitChangesAction(final ActionOwner owner, final byte b) {
        // The byte is ignored; it only gives this constructor a different signature from the
        // private one, and ActionOwner passes 0.
        this(owner);
    }
    
    // EVENTS ///////////////////////////////////////////////////////////////

    @Override
    public final void actionPerformed( final ActionEvent e )
    {
        // commitChanges gets null here, not the event e.
        owner.commitChanges( null );
    }
}
