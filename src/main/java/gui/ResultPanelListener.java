package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// ActionListener that forwards events to the result panel
final class ResultPanelListener implements ActionListener {
    private ResultPanel resultPanel;

    ResultPanelListener(ResultPanel resultPanel) {
        this.resultPanel = resultPanel;
    }

    // Method called when event triggered
    @Override
    public final void actionPerformed(ActionEvent event) {
        // Hands the stored panel and the unchanged event to static ResultPanel.runAction.
        ResultPanel.runAction(resultPanel, event);
    }
}
