package progress;

import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * Progress panel: a progress bar, a button whose actions go to handleAction
 * (ProgressPanelActionListener) and a reset button (ProgressPanelResetListener).
 */
final class ProgressPanel extends JPanel {

    final JProgressBar progressBar = new JProgressBar();
    private final JButton button = new JButton();
    private final JButton resetButton = new JButton("Reset");

    ProgressPanel() {
        initComponents();
    }

    private void initComponents() {
        progressBar.setStringPainted(true);
        button.addActionListener(new ProgressPanelActionListener(this));
        resetButton.addActionListener(new ProgressPanelResetListener(this));
        add(progressBar);
        add(button);
        add(resetButton);
    }

    static void handleAction(ProgressPanel panel, ActionEvent event) {
        // Does nothing.
    }

    // Reset: the bar goes back to its minimum.
    static void resetProgress(ProgressPanel panel, ActionEvent event) {
        panel.progressBar.setValue(panel.progressBar.getMinimum());
    }
}
