/*
 * Passes each action event on to ToolPanel.access$800, paired with the ToolPanel this listener was
 * constructed with.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ToolPanelActionListener
  implements ActionListener
{
  private ToolPanel outer;
 
  ToolPanelActionListener(ToolPanel owner)
  {
    outer = owner;
  }
 
  @Override
  public final void actionPerformed(ActionEvent e)
  {
    ToolPanel.access$800(outer, e);
  }
}
