/*
 * Forwards each action event unchanged to the clear method of the HargaFrame passed in.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearAction
	implements ActionListener
    {
	private HargaFrame outer;

    	/**
    	 * A null frame makes every later event throw.
    	 */
    	ClearAction(HargaFrame harga)
		{
			outer = harga;
		}

        @Override
        public final void actionPerformed(ActionEvent event)
		{
			outer.clear(event);
		}
    }
