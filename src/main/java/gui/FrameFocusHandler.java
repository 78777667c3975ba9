/*
 * On focus loss, passes the event and the MainFrame to the static MainFrame.handleFocusLost; a
 * focus gain keeps FocusAdapter's empty default.
 */
package gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class FrameFocusHandler extends FocusAdapter {

  private MainFrame frame;

  FrameFocusHandler(MainFrame frame) {
    super();
    this.frame = frame;
  }

  @Override
  public final void focusLost(final FocusEvent event) {

    MainFrame.
        handleFocusLost(frame, event);

  }

}
