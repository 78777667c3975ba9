/*
 * Each time a listened component is resized, writes the current size of Login_2.nextWindow to
 * sizejb.ini.
 */
package gui;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import Login.Login_2;
import app.MainMenuFrame;
import util.FileDialogs;

public final class SizeSaver extends ComponentAdapter {

	public SizeSaver(MainMenuFrame frame) {
		
	}

	@Override
	public final void componentResized(ComponentEvent event) {
		
			Dimension size = Login_2.nextWindow.getSize();
			
			// Width comes first, then height, one per line, so 800 by 600 is written as
			// "800\n600".
			FileDialogs.writeText("sizejb.ini",
			// This is where size info is saved
			size.width + "\n" + size.height);
		
	}
}
