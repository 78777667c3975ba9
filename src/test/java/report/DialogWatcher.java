package report;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Answers the modal dialogs a test opens: a message or confirm dialog is recorded and answered
 * with its first button (or, made to close them, closed unanswered), any other dialog (the report
 * viewer) is recorded by title and handed to the given action, by default closed.
 */
public final class DialogWatcher extends Thread {
    public final List<String> seen = new CopyOnWriteArrayList<>();
    private final Consumer<JDialog> other;
    private final boolean closeMessages;
    private final java.util.Set<Window> handled = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());
    private volatile boolean running = true;

    public DialogWatcher(Consumer<JDialog> other, boolean closeMessages) {
        this.other = other;
        this.closeMessages = closeMessages;
        setDaemon(true);
        start();
    }

    public DialogWatcher(Consumer<JDialog> other) {
        this(other, false);
    }

    public DialogWatcher() {
        this(JDialog::dispose);
    }

    @Override
    public void run() {
        while (running) {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing() && handled.add(window)) {
                    JDialog dialog = (JDialog) window;
                    JOptionPane pane = find(dialog, JOptionPane.class);
                    if (pane != null) {
                        seen.add("message:" + pane.getMessage());
                        if (closeMessages) {
                            SwingUtilities.invokeLater(dialog::dispose);
                        } else {
                            JButton button = find(pane, JButton.class);
                            SwingUtilities.invokeLater(button::doClick);
                        }
                    } else {
                        seen.add("dialog:" + dialog.getTitle());
                        SwingUtilities.invokeLater(() -> other.accept(dialog));
                    }
                    sleepQuietly(300);
                }
            }
            sleepQuietly(100);
        }
    }

    public void finish() {
        running = false;
    }

    public static <T> T find(Container root, Class<T> type) {
        for (Component child : root.getComponents()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void sleepQuietly(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
