/*
 * Forwards each action event unchanged to selectImage on the PanelUtama passed at construction.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SelectAction
	implements ActionListener
    {
	private PanelUtama outer;

    	 /**
    	  * Only this constructor sets the panel.
    	  */
    	 SelectAction(PanelUtama panelUtama)
		{
			outer = panelUtama;
		}

        @Override
        public final void actionPerformed(ActionEvent event)
		{
			outer.selectImage(event);
		}
    }
