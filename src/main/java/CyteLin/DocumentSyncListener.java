/*
 * Keeps derived text in step with edits to the host's fields. On every insert, removal or
 * attribute change, it runs the same two steps. First, when the primary field has focus, it writes
 * the host's stored text back in currency format. Then it refreshes the host's textField from
 * buildText, also in currency format.
 */
package CyteLin;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import utils.FormatUtils;

final class DocumentSyncListener implements DocumentListener
{
	/**
	 * Host whose focus state, fields and text the callbacks read and write; it is set once by the
	 * constructor.
	 */
	private Host host;
	
	DocumentSyncListener(Host host)
	{
		this.host = host;
	}

	@Override
	public final void insertUpdate(final DocumentEvent event)
	{
		// Only reformat the stored text when the primary field is the one being edited
		if (this.host.primaryField.isFocusOwner() || this.host.secondaryField.isFocusOwner())
		{
			// Reached only when the primary field, and not the secondary, owns focus, so edits
			// made from the secondary field skip the write-back.
			if (!this.host.secondaryField.isFocusOwner())
			{
				Host.writeText(this.host, FormatUtils.formatCurrency(String.valueOf(Host.readText(this.host))));
			}
		}
		// Runs whichever field has focus, including none, so textField is reformatted after every
		// change.
		this.host.textField.setText(FormatUtils.formatCurrency(String.valueOf(this.host.buildText())));
	}

	/**
	 * Same steps as insertUpdate, so a deletion reformats just like an insertion.
	 */
	@Override
	public final void removeUpdate(final DocumentEvent event)
	{
		if (this.host.primaryField.isFocusOwner() || this.host.secondaryField.isFocusOwner())
		{
			if (!this.host.secondaryField.isFocusOwner())
			{
				Host.writeText(this.host, FormatUtils.formatCurrency(String.valueOf(Host.readText(this.host))));
			}
		}
		this.host.textField.setText(FormatUtils.formatCurrency(String.valueOf(this.host.buildText())));
	}

	/**
	 * Same steps again, for attribute changes.
	 */
	@Override
	public final void changedUpdate(final DocumentEvent event)
	{
		if (this.host.primaryField.isFocusOwner() || this.host.secondaryField.isFocusOwner())
		{
			if (!this.host.secondaryField.isFocusOwner())
			{
				Host.writeText(this.host, FormatUtils.formatCurrency(String.valueOf(Host.readText(this.host))));
			}
		}
		this.host.textField.setText(FormatUtils.formatCurrency(String.valueOf(this.host.buildText())));
	}
}
