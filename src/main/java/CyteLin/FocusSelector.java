/*
 * Selects all text in the static Panel.combo editor whenever the listened component gains focus.
 */
package CyteLin;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.SwingUtilities;

final class FocusSelector extends FocusAdapter {
  FocusSelector(Panel panel) {
  }

  public final void focusGained(FocusEvent fev) {
    // invokeLater defers the selection until the current focus event has finished processing.
    SwingUtilities.invokeLater(
        () -> Panel.combo.getEditor().selectAll());
  }
}
