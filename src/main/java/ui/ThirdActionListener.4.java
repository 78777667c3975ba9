package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event unchanged to outer.doAction3 and keeps no other state.
 */
final class ThirdActionListener
                      implements ActionListener {
    private Outer outer;

    ThirdActionListener(Outer outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        outer.doAction3(event);
    }
}
