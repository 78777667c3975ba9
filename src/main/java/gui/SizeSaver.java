package gui;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class SizeSaver extends ComponentAdapter {

	SizeSaver(MainGUI paramMainGUI) {
		
	}

	@Override
	public final void componentResized(ComponentEvent paramComponentEvent) {
		
			Dimension localDimension = MainGUI.frame.getSize();
			
			// Saved as width then height on separate lines, so 800x600 gives "800\n600".
			ConfigStore.instance.save("sizejb.ini",
			// This is where size info is saved
			localDimension.width + "\n" + localDimension.height);
		
	}
}
