/*
 * Forwards every action event it receives, unchanged, to the host object given at construction,
 * which does the actual handling.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class KeyedActionListener implements ActionListener {
	private KeyedActionHost target;

	KeyedActionListener(KeyedActionHost target) {
		this.target = target;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		target.access$200(event);
	}

}
