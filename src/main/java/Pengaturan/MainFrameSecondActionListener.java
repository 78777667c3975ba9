/*
 * Action listener that MainFrame attaches to secondButton; each click is passed with its event to
 * handleSecondAction on that frame.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainFrameSecondActionListener implements ActionListener {

    private MainFrame outer;

    MainFrameSecondActionListener(MainFrame outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        outer.handleSecondAction(event);
    }
}
