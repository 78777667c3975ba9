/*
 * Forwards each focus-lost event to the static PengaturanFrame.handleFocusLost, together with the
 * frame given at construction.
 */
package Pengaturan;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class FocusLostListener extends FocusAdapter {
	private PengaturanFrame outer;

	FocusLostListener(PengaturanFrame outer) {
		this.outer = outer;
	}

	@Override
	public final void focusLost(FocusEvent e) {
		PengaturanFrame.handleFocusLost(outer, e);
	}
}
