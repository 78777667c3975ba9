/*
 * Relays every action event it receives straight to handleFourthAction on its SecondFrame, adding
 * no handling or state of its own.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FourthActionListener implements ActionListener {

    private SecondFrame outer;

    FourthActionListener(SecondFrame outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        outer.handleFourthAction(event);
    }
}
