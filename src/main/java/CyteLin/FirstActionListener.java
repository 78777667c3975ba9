package CyteLin;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event, unchanged, to the static Owner2.onAction along with the stored owner.
 */
final class FirstActionListener implements ActionListener {

    private Owner2 owner;

    FirstActionListener(Owner2 owner) {
        this.owner = owner;
    }

    @Override
	public final void actionPerformed(ActionEvent e) {
        Owner2.onAction(owner, e);
    }

}
