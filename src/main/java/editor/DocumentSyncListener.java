/*
 * Keeps a Controller's views in step with its document. Each of the three DocumentListener
 * callbacks ignores the event and runs the same sequence: update the editor from the controller's
 * current text and state, then refresh the output pane and the preview pane. State is fetched anew
 * for every call rather than cached.
 */
package editor;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

// Refreshes the controller's editor, output and preview on every document edit.
final class DocumentSyncListener implements DocumentListener
{
	/**
	 * Set once by the constructor; all callbacks read the editor, panes, text and state through
	 * it.
	 */
	private Controller controller;
	
	DocumentSyncListener(Controller controller)
	{
		this.controller = controller;
	}

	@Override
	public final void insertUpdate(DocumentEvent e)
	{
		// Output and preview are recomputed in full on each edit, not from the event's range.
		Controller.update(this.controller.editor, this.controller.getText(), Controller.currentState(this.controller));
		Controller.refresh(this.controller, this.controller.outputPane, Controller.currentState(this.controller), this.controller.getOutput());
		Controller.refresh(this.controller, this.controller.previewPane, Controller.currentState(this.controller), this.controller.getPreview());
	}
	
	@Override
	public final void removeUpdate(DocumentEvent e)
	{
		// Removals take the same path as insertions.
		Controller.update(this.controller.editor, this.controller.getText(), Controller.currentState(this.controller));
		Controller.refresh(this.controller, this.controller.outputPane, Controller.currentState(this.controller), this.controller.getOutput());
		Controller.refresh(this.controller, this.controller.previewPane, Controller.currentState(this.controller), this.controller.getPreview());
	}
	
	@Override
	public final void changedUpdate(DocumentEvent e)
	{
		// Swing calls this for attribute changes, which still trigger the full refresh.
		Controller.update(this.controller.editor, this.controller.getText(), Controller.currentState(this.controller));
		Controller.refresh(this.controller, this.controller.outputPane, Controller.currentState(this.controller), this.controller.getOutput());
		Controller.refresh(this.controller, this.controller.previewPane, Controller.currentState(this.controller), this.controller.getPreview());
	}
}
