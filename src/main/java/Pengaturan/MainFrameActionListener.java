/*
 * Forwards each action event it receives, along with the MainFrame it was built for, to
 * MainFrame.access$2100.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainFrameActionListener
  implements ActionListener
{
  private MainFrame outer;
 
  MainFrameActionListener(MainFrame main_frame)
  {
    outer = main_frame;
  }
 
  @Override
  public final void actionPerformed(ActionEvent e)
  {
    MainFrame.access$2100(outer, e);
  }
}
