package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TableActionListener implements ActionListener {
    private TableWindow owner;

    TableActionListener(TableWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Passes every event, with the window given at construction, to the static handleEvent.
        TableWindow.handleEvent(owner, event);
    }
}
