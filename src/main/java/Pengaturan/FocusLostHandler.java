/*
 * Passes each focus-lost event to the DisplayHarga it was built with, by calling that object's
 * searchFieldFocusLost with the event.
 */
package Pengaturan;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class FocusLostHandler
  extends FocusAdapter
{
  private DisplayHarga displayHarga;

  FocusLostHandler(DisplayHarga paramDisplayHarga)
  {
    this.displayHarga = paramDisplayHarga;
  }

  @Override
  public final void focusLost(FocusEvent paramFocusEvent)
  {
    this.displayHarga.searchFieldFocusLost(paramFocusEvent);
  }
}
