/*
 * Like ClickForwarderA but calls onOtherMouseClicked, so one ClickOwner can tell apart clicks from
 * two registered listeners.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClickForwarderB extends MouseAdapter {
	private ClickOwner owner;

	ClickForwarderB(ClickOwner owner) {
		this.owner = owner;
	}

	@Override
	public final void mouseClicked(MouseEvent event) {
		owner.onOtherMouseClicked(event);
	}
}
