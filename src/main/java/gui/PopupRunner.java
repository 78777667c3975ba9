/*
 * Holds an owner and a target so the owner's popup handling can run later as a Runnable.
 */
package gui;

import javax.swing.plaf.basic.BasicComboPopup;

final class PopupRunner
		implements Runnable {
	
	private PopupHost owner;
	private Object target;

	
	PopupRunner(PopupHost owner, Object target) {
		this.owner = owner;
		this.target = target;
	}

	
	@Override
	final public void run() {
		// The cast fails only here, at run time, if target is not a BasicComboPopup.
		this.owner.handlePopup((BasicComboPopup) this.target);
	}
}
