package progress;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes every action event to the static ProgressPanel.resetProgress, passing the panel that was
 * supplied when this listener was constructed.
 */
final class ProgressPanelResetListener implements ActionListener {
    private ProgressPanel owner;

    ProgressPanelResetListener(ProgressPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        ProgressPanel.resetProgress(owner, event);
    }
}
