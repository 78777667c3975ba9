package CyteLin;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event, unchanged, to the static Owner3.onAction along with the stored owner.
 */
final class SecondActionListener implements ActionListener {

    private Owner3 owner;

    SecondActionListener(Owner3 owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        Owner3.onAction(owner, e);
    }
}
