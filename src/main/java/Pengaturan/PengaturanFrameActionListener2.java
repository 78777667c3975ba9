/*
 * Action listener that forwards each event, along with the PengaturanFrame it holds, to the static
 * PengaturanFrame.handleAction method.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PengaturanFrameActionListener2 implements ActionListener {
	private PengaturanFrame outer;

	PengaturanFrameActionListener2(PengaturanFrame outer) {
		this.outer = outer;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		PengaturanFrame.handleAction(outer, e);
	}
}
