/*
 * Forwards every action event it receives, unchanged, to tindakanPertama on the FormUtama instance
 * passed to its constructor.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TombolPertamaListener
implements ActionListener
{
  
  private FormUtama owner ;
    
  TombolPertamaListener( FormUtama owner )
  {
    this.owner = owner ;
  }

  @Override
  public final void actionPerformed( ActionEvent e )
  {
    owner.tindakanPertama( e ) ;
  }
  
}
