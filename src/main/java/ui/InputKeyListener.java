package ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Handled keys edit inputField whatever has focus and are consumed, so default handling never sees
 * them.
 */
final class InputKeyListener extends KeyAdapter {
	
	private MainWindow owner;
	
	
	InputKeyListener(final MainWindow owner) {
		this.owner = owner; // store reference to the MainWindow-object (owner)
	}
	
	@Override
	public final void keyPressed(final KeyEvent event) {
		
		// if CTRL+A pressed, select all the text in inputField
		if (event.isControlDown() && event.getKeyCode() == KeyEvent.VK_A) {
			this.owner.inputField.requestFocus(); // give inputField focus
			this.owner.inputField.selectAll(); // select all the text
			event.consume(); // consume the event so it ends here (not sent to default handler)
			
			return;
		}
		
		// if BACKSPACE pressed, move focus to inputField and remove last character
		if (event.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
			this.owner.inputField.requestFocus(); // give inputField focus
			
			final String fieldContent; // variable to store current field content
			
			// An empty field is left as is, since substring would get end index -1 and throw.
			if (!(fieldContent = this.owner.inputField.getText()).isEmpty()) // if the field is currently not empty
				this.owner.inputField.setText(fieldContent.substring(0, fieldContent.length() - 1)); // cut off the last character
			
			event.consume(); // consume the event so it ends here (not sent to default handler)
			
			return;
		}
		
		// get character and check if it is alphanumerical
		final char pressedChar; // variable to store pressed character
		// CTRL is excluded so that CTRL plus a letter or digit keeps its default handling.
		if (!event.isControlDown() && Character.isLetterOrDigit(pressedChar = event.getKeyChar())) { // if button pressed on the keyboard is alphanumerical and not CTRL
			this.owner.inputField.requestFocus(); // give inputField focus
			// This replaces rather than appends: with "abc" in the field, pressing x leaves "x".
			this.owner.inputField.setText(String.valueOf(pressedChar)); // set to be only the pressed character
			event.consume(); // consume the event so it ends here (not sent to default handler)
		}
		
		// else leave the event alone to be handled by default
	}
	
}
