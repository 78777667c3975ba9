/*
 * Action listener that MainFrame attaches to firstButton; each click is passed with its event to
 * handleFirstAction on that frame.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainFrameFirstActionListener implements ActionListener {

    private MainFrame outer;

    MainFrameFirstActionListener(MainFrame outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        outer.handleFirstAction(event);
    }
}
