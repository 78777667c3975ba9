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
                if (window instanceof JDialog && window.isShowing() && !handled.contains(window)) {
                    JDialog dialog = (JDialog) window;
                    Runnable[] action = new Runnable[1];
                    try {
                        // Looked at on the event thread, so the dialog is seen whole; a dialog
                        // not yet ready is looked at again on the next round.
                        SwingUtilities.invokeAndWait(() -> action[0] = answer(dialog));
                    } catch (Exception e) {
                        action[0] = null;
                    }
                    if (action[0] != null) {
                        handled.add(window);
                        SwingUtilities.invokeLater(action[0]);
                        sleepQuietly(300);
                    }
                }
            }
            sleepQuietly(100);
        }
    }

    private Runnable answer(JDialog dialog) {
        JOptionPane pane = find(dialog, JOptionPane.class);
        if (pane != null) {
            JButton button = find(pane, JButton.class);
            if (closeMessages) {
                seen.add("message:" + pane.getMessage());
                return dialog::dispose;
            }
            if (button == null) {
                return null;
            }
            seen.add("message:" + pane.getMessage());
            return button::doClick;
        }
        seen.add("dialog:" + dialog.getTitle());
        return () -> other.accept(dialog);
    }

    public void finish() {
        running = false;
    }

    /** The report a viewer dialog (report.ReportHelper.buildReport's preview) shows. */
    public static net.sf.jasperreports.engine.JasperPrint jasperPrint(JDialog dialog) {
        try {
            java.lang.reflect.Field context = net.sf.jasperreports.swing.JRViewer.class.getDeclaredField("viewerContext");
            context.setAccessible(true);
            return ((net.sf.jasperreports.swing.JRViewerController) context.get(
                    find(dialog.getContentPane(), net.sf.jasperreports.swing.JRViewer.class))).getJasperPrint();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
