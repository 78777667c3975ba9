/*
 * Responds to the host being added to or moved within a displayed ancestor hierarchy by calling
 * static Host helpers. On add, it attaches listeners, lays out children and revalidates right
 * away, then queues a later layout pass.
 */
package PelvaBex;

import javax.swing.SwingUtilities;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

final class AncestorTracker implements AncestorListener {
  private Host host;

  AncestorTracker(Host host) {
    this.host = host;
  }

  @Override
  public final void ancestorAdded(AncestorEvent event) {
    Host.attachListeners(host);
    Host.layoutChildren(host);
    Host.revalidateView(host);

    // The extra thread only posts the runnable, so prepareLayout and finishLayout run later on the
    // Swing event thread rather than inside this call.
    new Thread(
        () ->
            SwingUtilities.invokeLater(
                () -> {
                  Host.prepareLayout();
                  Host.finishLayout(host);
                }))
        .start();

    Host.notifyAncestorAdded(host);
  }

  @Override
  public final void ancestorRemoved(AncestorEvent event) {}

  @Override
  public final void ancestorMoved(AncestorEvent event) {
    // Clear any pending state once, on the first move after it was flagged.
    if (Host.movePending) {
      Host.setPending(host, null);
      Host.movePending = Boolean.FALSE;
    }
    host.refreshAfterMove();
  }
}
