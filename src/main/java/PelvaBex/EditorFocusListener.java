/*
 * Passes each focus-loss event, with its editor, to the static Editor.handleFocusLost handler and
 * ignores focus gain.
 */
package PelvaBex;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class EditorFocusListener extends FocusAdapter {
  private Editor editor;

  EditorFocusListener(Editor editor) {
    super();
    this.editor = editor;
  }

  @Override
  public final void focusLost(FocusEvent event) {
    Editor.handleFocusLost(editor, event);
  }
}
