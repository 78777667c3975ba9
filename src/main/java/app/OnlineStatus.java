package app;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The status bar of the main window (MainMenuFrame.onlineStatus): the label that
 * OnlineStatusThread fills with the application name and the online mark.
 */
public final class OnlineStatus {

    public final JPanel statusPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    public final JLabel statusLabel = new JLabel();

    /** The plain label: the application name, no icon and no online mark. */
    void resetStatusLabel() {
        statusLabel.setText(util.Session.appName);
    }

    static void access$400(OnlineStatus status) {
        // Does nothing.
    }

    static void access$500(OnlineStatus status) {
        // Does nothing.
    }

    static void finishUpdate() {
        // Does nothing.
    }
}
