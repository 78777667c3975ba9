/*
 * Relays each action event to the static MainPanel.dispatchAction, passing the MainPanel given to
 * the constructor.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OkActionListener implements ActionListener {

	 /**
	  * Set once in the constructor; this class never reassigns it.
	  */
	 private MainPanel outer;

	    @Override
	    public final void actionPerformed(ActionEvent actionEvent) {

	    	MainPanel.dispatchAction(outer, actionEvent);
	    }

	    OkActionListener(MainPanel owner) {

	       super();
	       outer = owner;
	    }

}
