/*
 * Action listener that forwards each event, along with the PengaturanPanel it holds, to the static
 * PengaturanPanel.handleAction method.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PengaturanPanelActionListener3 implements ActionListener {
	private PengaturanPanel outer;

	PengaturanPanelActionListener3(PengaturanPanel outer) {
		this.outer = outer;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		PengaturanPanel.handleAction(outer, e);
	}
}
