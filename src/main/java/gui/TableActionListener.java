/*
 * Passes each action event to TableFrame's static handler, together with the frame given at
 * construction, so the frame's own logic responds.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import app.TableFrame;

public final class TableActionListener implements ActionListener {
    private TableFrame owner;

    public TableActionListener(TableFrame owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        TableFrame.handleEvent(owner, event);
    }
}
