/*
 * Forwards each action event, unchanged, to handleFifthAction on the ThirdFrame passed in at
 * construction; the listener keeps no other state.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FifthActionListener implements ActionListener {

    private ThirdFrame outer;

    FifthActionListener(ThirdFrame outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        outer.handleFifthAction(event);
    }
}
