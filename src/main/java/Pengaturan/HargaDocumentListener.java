package Pengaturan;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Every document event, whether insert, remove or attribute change, resends the field's whole
 * current text, so deleting everything passes an empty string.
 */
final class HargaDocumentListener implements DocumentListener {
	private DisplayHarga harga;

	HargaDocumentListener(DisplayHarga harga) {
		this.harga = harga;
	}

	@Override
	public final void insertUpdate(DocumentEvent e) {
		harga.setHargaText(harga.textField.getText());
	}

	@Override
	public final void removeUpdate(DocumentEvent e) {
		harga.setHargaText(harga.textField.getText());
	}

	@Override
	public final void changedUpdate(DocumentEvent e) {
		harga.setHargaText(harga.textField.getText());
	}
}
