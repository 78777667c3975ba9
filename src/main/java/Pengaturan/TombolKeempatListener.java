/*
 * Forwards every action event it receives, unchanged, to tindakanKeempat on the FormUtama instance
 * passed to its constructor.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TombolKeempatListener
implements ActionListener
{
  
  private FormUtama owner ;
    
  TombolKeempatListener( FormUtama owner )
  {
    this.owner = owner ;
  }

  @Override
  public final void actionPerformed( ActionEvent e )
  {
    owner.tindakanKeempat( e ) ;
  }
  
}
