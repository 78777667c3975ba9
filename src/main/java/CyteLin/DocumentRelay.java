/*
 * Treats every kind of document edit alike by reading the panel's current input and passing it to
 * the panel's notifyChange.
 */
package CyteLin;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class DocumentRelay implements DocumentListener {
  private Panel panel;

  DocumentRelay(Panel panel) {
    this.panel = panel;
  }

  public final void insertUpdate(DocumentEvent ev) {
    this.panel.notifyChange(this.panel.currentInput());
  }

  public final void removeUpdate(DocumentEvent ev) {
    this.panel.notifyChange(this.panel.currentInput());
  }

  /**
   * Attribute-only changes also notify, so the panel can receive the same input again.
   */
  public final void changedUpdate(DocumentEvent ev) {
    this.panel.notifyChange(this.panel.currentInput());
  }
}
