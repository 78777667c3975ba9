package PelvaBex;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A <code>DocumentListener</code> which will only update the editor panel if
 * the panel's input field is focused.
 */
final class FocusAwareDocumentListener implements DocumentListener {

	/** The editor panel this document listener updates. */
	private EditorPanel editorPanel;

	/**
	 * Constructs a <code>FocusAwareDocumentListener</code>, which updates the
	 * supplied editor panel.
	 * 
	 * @param editorPanel
	 *            the editor panel to update
	 */
	FocusAwareDocumentListener(final EditorPanel editorPanel) {
		this.editorPanel = editorPanel;
	}

	@Override
	public final void insertUpdate(final DocumentEvent event) {
		// Only edits made while the input field holds focus refresh the panel; text changed on the
		// document while another component is focused leaves the preview and both labels
		// untouched.
		if (editorPanel.inputField.isFocusOwner()) {
			// The preview is rebuilt from the current pattern and input, then each label is
			// compared against its own value, reading the input text again for each call.
			EditorPanel.updatePreview(editorPanel.previewField,
					editorPanel.getPattern(), editorPanel.getInputText());
			editorPanel.updateLabel(editorPanel.firstLabel,
					editorPanel.getInputText(), editorPanel.getFirstValue());
			editorPanel.updateLabel(editorPanel.secondLabel,
					editorPanel.getInputText(), editorPanel.getSecondValue());
		}
	}

	@Override
	public final void removeUpdate(final DocumentEvent event) {
		if (editorPanel.inputField.isFocusOwner()) {
			EditorPanel.updatePreview(editorPanel.previewField,
					editorPanel.getPattern(), editorPanel.getInputText());
			editorPanel.updateLabel(editorPanel.firstLabel,
					editorPanel.getInputText(), editorPanel.getFirstValue());
			editorPanel.updateLabel(editorPanel.secondLabel,
					editorPanel.getInputText(), editorPanel.getSecondValue());
		}
	}

	@Override
	public final void changedUpdate(final DocumentEvent event) {
		// Attribute changes get the same full refresh as insertions and removals, under the same
		// focus rule.
		if (editorPanel.inputField.isFocusOwner()) {
			EditorPanel.updatePreview(editorPanel.previewField,
					editorPanel.getPattern(), editorPanel.getInputText());
			editorPanel.updateLabel(editorPanel.firstLabel,
					editorPanel.getInputText(), editorPanel.getFirstValue());
			editorPanel.updateLabel(editorPanel.secondLabel,
					editorPanel.getInputText(), editorPanel.getSecondValue());
		}
	}
}
