package app;

import javax.swing.JOptionPane;

public final class CompletionDialogThread extends Thread {
    private MainMenuFrame owner;

    public CompletionDialogThread(MainMenuFrame owner) {
		this.owner = owner;
	}

	@Override
    public final void run() {
		owner.process();
		owner.updateView();
		String str = "selesai !";
    	String str2 = "";
    	Object o = null;
		// Shown only after process and updateView return; a null parent centers the dialog on
		// screen.
		JOptionPane.showMessageDialog(null, str, str2, JOptionPane.INFORMATION_MESSAGE);
	}
}
