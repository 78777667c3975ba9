/*
 * Background thread that processes the owner's work, then updates its view and reports completion.
 */
package app;

import javax.swing.JOptionPane;

public final class CompletionDialogThread extends Thread {
    private MainMenuFrame owner;

    public CompletionDialogThread(MainMenuFrame owner) {
		this.owner = owner;
	}

	@Override
    public final void run() {
		// The steps run in order, so the dialog appears only after process and updateView return.
		owner.process();
		owner.updateView();
		JOptionPane.showMessageDialog(null, "selesai !", "", JOptionPane.INFORMATION_MESSAGE);
	}
}
