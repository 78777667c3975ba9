package Pengaturan;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Every document event, whether insert, remove or attribute change, raises the display's pending
 * count; its timer then filters by the field's whole current text.
 */
final class HargaDocumentListener implements DocumentListener {
	private DisplayHarga harga;

	HargaDocumentListener(DisplayHarga harga) {
		this.harga = harga;
	}

	@Override
	public final void insertUpdate(DocumentEvent e) {
		harga.pendingCount++;
	}

	@Override
	public final void removeUpdate(DocumentEvent e) {
		harga.pendingCount++;
	}

	@Override
	public final void changedUpdate(DocumentEvent e) {
		harga.pendingCount++;
	}
}
