package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to outer.doAction2 and keeps no other state.
 */
final class SecondActionListener
                        implements ActionListener {
    private Outer outer;

    SecondActionListener(Outer outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        outer.doAction2(event);
    }
}
