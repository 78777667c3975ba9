/*
 * Receives AWT action events and hands each one, unchanged, to the MainForm given at construction.
 */
package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder implements ActionListener {

    private MainForm owner;

    ActionForwarder(MainForm owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Throws NullPointerException if the owner passed in was null.
        owner.actionPerformed(e);
    }
}
