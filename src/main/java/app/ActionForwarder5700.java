/*
 * Forwards every action event it receives, together with the MainForm given at construction, to
 * MainForm's static access$5700.
 */
package app;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder5700 implements ActionListener {
    private MainForm target;

    ActionForwarder5700(MainForm target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        MainForm.access$5700(target, event);
    }
}
