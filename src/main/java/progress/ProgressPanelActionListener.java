package progress;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event to the static ProgressPanel.handleAction, together with the panel
 * that was supplied when this listener was constructed.
 */
final class ProgressPanelActionListener implements ActionListener {
    private ProgressPanel owner;

    ProgressPanelActionListener(ProgressPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        ProgressPanel.handleAction(owner, event);
    }
}
