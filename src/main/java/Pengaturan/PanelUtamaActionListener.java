/*
 * Relays action events to a PanelUtama, which handles them in its onActionPerformed method.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PanelUtamaActionListener implements ActionListener {

    private PanelUtama panelUtama;

    PanelUtamaActionListener( PanelUtama panelUtama ) {
        this.panelUtama = panelUtama;
    }

    @Override
    public final void actionPerformed( ActionEvent e ) {
        // The event is passed unchanged, so the panel can read its source or command.
        panelUtama.onActionPerformed( e );
    }

}
