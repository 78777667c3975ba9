package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes events to FormEvralin.tindakanKedua; the other three listeners target FormUtama instead.
 */
final class TombolKeduaListener
implements ActionListener
{
  
  private FormEvralin owner ;
    
  TombolKeduaListener( FormEvralin owner )
  {
    this.owner = owner ;
  }

  @Override
  public final void actionPerformed( ActionEvent e )
  {
    owner.tindakanKedua( e ) ;
  }
  
}
