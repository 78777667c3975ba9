/*
 * Passes each mouse click to DataForm.access$5800 with the stored form; MouseAdapter ignores other
 * mouse events.
 */
package forms;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TableMouseListener extends MouseAdapter {
	private DataForm form;
	
	TableMouseListener(DataForm form) {		
		this.form = form;
	}
	
	@Override
	public final void mouseClicked(MouseEvent event) {
		DataForm.access$5800(this.form, event);
	}
}
