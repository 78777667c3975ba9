package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ComboTextUpdater implements ActionListener {
    private SelectionPanel owner;

    ComboTextUpdater(SelectionPanel main) {
        super();
        owner = main;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // An empty secondarySelector selection yields empty text, so output is cleared instead of
        // dereferencing null.
        final String newValue =
            (owner.secondarySelector.getSelectedItem() == null)
            ?
            ""
            :
            owner.secondarySelector.getSelectedItem().toString()
        ;

        owner.output.setText(newValue);
    }
}
