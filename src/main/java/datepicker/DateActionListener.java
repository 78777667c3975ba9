/*
 * Passes every action event to the refresh method of the DateFrame given at construction, which
 * does all the handling.
 */
package datepicker;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DateActionListener implements ActionListener {
    private DateFrame owner;
    
    DateActionListener(final DateFrame owner) {
        this.owner = owner;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent event) {
        this.owner.refresh(event);
    }
}
