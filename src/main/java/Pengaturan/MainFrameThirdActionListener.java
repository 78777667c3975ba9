/*
 * Action listener that MainFrame attaches to thirdButton; each click is passed with its event to
 * handleThirdAction on that frame.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainFrameThirdActionListener implements ActionListener {

    private MainFrame outer;

    MainFrameThirdActionListener(MainFrame outer) {
        this.outer = outer;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        outer.handleThirdAction(event);
    }
}
