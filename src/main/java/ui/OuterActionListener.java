package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the owning OuterThree.
 */
final class OuterActionListener implements ActionListener{
	private OuterThree outer;
	/**
	 * A null owner is accepted here and fails on the first event.
	 */
	OuterActionListener(OuterThree y){
		outer = y;
	}
	@Override
	public final void actionPerformed(ActionEvent evt){
		outer.onAction(evt);
	}

}
