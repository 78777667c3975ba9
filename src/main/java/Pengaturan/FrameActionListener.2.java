package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes every action event, with the held frame, to PengaturanFrame's static handler.
 */
final class FrameActionListener implements ActionListener {
	private PengaturanFrame outer;

	FrameActionListener(PengaturanFrame outer) {
		this.outer = outer;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		PengaturanFrame.handleAction(outer, e);
	}
}
