/*
 * Action events are passed to a static OwnerFrame handler, together with the frame instance that
 * this listener was built with.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to its owner frame.
 */
final class ButtonActionListener implements ActionListener
{
    private OwnerFrame owner;

    ButtonActionListener(OwnerFrame owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent aev)
    {
        // The handler is static, so the owner is passed explicitly alongside the unchanged event.
        OwnerFrame.handleEvent(owner, aev);
    }
}
