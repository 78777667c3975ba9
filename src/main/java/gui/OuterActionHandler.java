/*
 * Passes every action event, unchanged, to OtherOuter.handleActionPerformed, together with the
 * frame given at construction.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OuterActionHandler implements ActionListener {
    private OtherOuter owner;

    OuterActionHandler(OtherOuter owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The hook is static, so the stored frame goes along explicitly.
        OtherOuter.handleActionPerformed(owner, event);
    }
}
