/*
 * Forwards each mouse click to the ClickHandlerFrame given at construction, through that frame's
 * static access$400 method.
 */
package Pengaturan;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClickHandlerAdapter
  extends MouseAdapter
{
  private ClickHandlerFrame clickHandler;

  ClickHandlerAdapter(ClickHandlerFrame paramClickHandlerFrame)
  {
    super();
    this.clickHandler = paramClickHandlerFrame;
  }

  @Override
  public final void mouseClicked(MouseEvent paramMouseEvent)
  {
    // Other mouse events keep MouseAdapter's empty defaults.
    ClickHandlerFrame.access$400(this.clickHandler, paramMouseEvent);
  }
}
