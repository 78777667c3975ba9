/*
 * Builds the parent's status label on this thread: it runs two parent steps, then styles the label
 * according to Session.cloudEnabled, wires a mouse listener and adds it to the status panel. An
 * update task and OnlineStatus.finishUpdate run last, in that order.
 */
package app;

import java.awt.Color;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.border.EmptyBorder;

import common.Teks;
import util.Session;

public final class
OnlineStatusThread extends Thread {

    public OnlineStatusThread(OnlineStatus parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        OnlineStatus.access$400(parent);
        OnlineStatus.access$500(parent);
        ImageIcon icon = new ImageIcon(parent.getClass().getResource(Teks.decode("cl")));
        // EmptyBorder takes top, left, bottom, right, so the right side gets 20 pixels against 12
        // elsewhere.
        parent.statusLabel.setBorder(new EmptyBorder(12, 12, 12, 20));
        if (Session.cloudEnabled) {
            // The Online suffix is appended only when DatabaseConfig.connectionMode does not contain "offline".
            parent.statusLabel.setText("<html>" + Teks.decode("a") + (DatabaseConfig.connectionMode.contains("offline") ? "" : " - ( Online <span style='font-size:14;color:green;'>\uD83C\uDF0D</span>  )") + "</html>");
            parent.statusLabel.setIcon(icon);
            parent.statusLabel.setFont(new Font("Dialog", Font.BOLD, 11));
            parent.statusLabel.setForeground(Color.BLACK);
        } else {
            parent.statusLabel.setIcon(null);
            parent.resetStatusLabel();
        }
        parent.statusLabel.addMouseListener(new StatusLabelMouseListener(parent));
        parent.statusPanel.add(parent.statusLabel);
        // Needed so the panel lays out the label it just received.
        parent.statusPanel.revalidate();
        // Calling run directly executes the task on this thread, so it completes before
        // finishUpdate is called.
        new Updater.UpdateTask().run();
        OnlineStatus.finishUpdate();
    }

    private final OnlineStatus parent;
}
