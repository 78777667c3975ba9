package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionHandler implements ActionListener {
    private OtherOuter owner;

    ActionHandler(OtherOuter owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        OtherOuter.handleActionPerformed(owner, event);
    }
}
