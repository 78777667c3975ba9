/*
 * Parses source's text leniently whenever its document changes while source has keyboard focus,
 * then hands target, other's current text and that number to ContentFieldConverter.update; all
 * three callbacks run these same steps.
 */
package converter;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Mirrors edits in source into target, passing the text of other and the parsed source value to
 * ContentFieldConverter.update.
 */
final class FieldTextListener implements DocumentListener {
	private JTextField source;
	private JTextField target;
	private JTextField other;
	private ContentFieldConverter owner;

	FieldTextListener(final ContentFieldConverter owner, final JTextField source, final JTextField target, final JTextField other) {
		this.owner = owner;
		this.source = source;
		this.target = target;
		this.other = other;
	}
	
	@Override
	public final void insertUpdate(final DocumentEvent event) {
		// Edits made while source lacks focus, such as text written into it by code, are skipped,
		// so those writes start no further update.
		if (this.source.isFocusOwner()) {
			final Double d = utils.FormatUtils.parseLenient(this.source.getText());
			// other is read at each event, so its latest text is passed.
			ContentFieldConverter.update(this.owner, this.target, this.other.getText(), d);
		}
	}

	@Override
	public final void removeUpdate(final DocumentEvent event) {
		if (this.source.isFocusOwner()) {
			final Double d = utils.FormatUtils.parseLenient(this.source.getText());
			ContentFieldConverter.update(this.owner, this.target, this.other.getText(), d);
		}
	}

	@Override
	public final void changedUpdate(final DocumentEvent event) {
		if (this.source.isFocusOwner()) {
			final Double d = utils.FormatUtils.parseLenient(this.source.getText());
			ContentFieldConverter.update(this.owner, this.target, this.other.getText(), d);
		}
	}
}
