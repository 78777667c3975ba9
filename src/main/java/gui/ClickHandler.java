/*
 * Forwards each mouse click to MainFrame's static handler along with the frame given at
 * construction.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClickHandler extends MouseAdapter {

  private MainFrame frame;

  ClickHandler(final MainFrame frame) {
    super();
    this.frame = frame;
  }

  @Override
  public final void mouseClicked(final MouseEvent event) {

    // The frame goes in explicitly because this handler is called statically.
    MainFrame.
        handleMouseClick(frame, event);

  }

}
