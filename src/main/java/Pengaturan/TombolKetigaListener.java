/*
 * Forwards every action event it receives, unchanged, to tindakanKetiga on the FormUtama instance
 * passed to its constructor.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TombolKetigaListener
implements ActionListener
{
  
  private FormUtama owner ;
    
  TombolKetigaListener( FormUtama owner )
  {
    this.owner = owner ;
  }

  @Override
  public final void actionPerformed( ActionEvent e )
  {
    owner.tindakanKetiga( e ) ;
  }
  
}
