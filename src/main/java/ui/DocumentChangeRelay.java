/*
 * Sends all three document-listener callbacks to one identical host call, so inserts, removals and
 * attribute changes are handled alike and the event object is never inspected.
 */
package ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

// Notifies the host of every document change, whatever its kind.
final class DocumentChangeRelay
  implements DocumentListener
{
  private final DocumentHost host;
  
  DocumentChangeRelay(DocumentHost host)
  {
    this.host = host;
  }
  
  public final void insertUpdate(DocumentEvent event)
  {
    // The host's document field and two values read from the host at call time are passed, so each
    // notification reflects the host's current state.
    DocumentHost.access$5800(this.host, this.host.document, DocumentHost.access$6000(this.host), DocumentHost.access$5400(this.host));
  }
  
  public final void removeUpdate(DocumentEvent event)
  {
    DocumentHost.access$5800(this.host, this.host.document, DocumentHost.access$6000(this.host), DocumentHost.access$5400(this.host));
  }
  
  public final void changedUpdate(DocumentEvent event)
  {
    DocumentHost.access$5800(this.host, this.host.document, DocumentHost.access$6000(this.host), DocumentHost.access$5400(this.host));
  }
}
