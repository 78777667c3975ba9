/*
 * On each action event, adds the owning panel's name input and a newly created entry to the shared
 * registry, then calls the panel's refresh after that add.
 */
package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EntrySubmitListener implements ActionListener {
    private EntryPanel owner;

    EntrySubmitListener(EntryPanel main) {
        super();
        owner = main;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        EntryRegistry.instance.addEntry(
            owner.nameInput,
            owner.createEntry()
        );
        owner.refresh();
    }
}
