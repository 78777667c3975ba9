/*
 * Passes each mouse click this adapter receives to the handleClick method of its DatePanel.
 */
package datepicker;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DateMouseAdapter extends MouseAdapter {
    private DatePanel owner;
    
    DateMouseAdapter(final DatePanel owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public final void mouseClicked(final MouseEvent event) {
        this.owner.handleClick(event);
    }
}
