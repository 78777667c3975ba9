/*
 * Keeps a DatePanel's stored day and date field in step with its day field, but only when text is
 * inserted into the watched document.
 */
package datepicker;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class DateDocumentListener implements DocumentListener {
    private DatePanel owner;
    
    DateDocumentListener(final DatePanel owner) {
        this.owner = owner;
    }
    
    @Override
    public final void insertUpdate(final DocumentEvent event) {
        // Takes the typed day and shows the resulting formatted date.
        this.owner.day = Integer.parseInt(utils.FormatUtils.extractDigits(this.owner.dayField.getText()));
        // The date field shows the calendar's date shifted by the parsed day count, so day is
        // stored before this line reads it.
        this.owner.dateField.setText(util.ReportUtil.addDaysDmy(this.owner.calendar.getDate(), this.owner.day));
    }
    
    /**
     * Deleting text leaves day and the date field unchanged.
     */
    @Override
    public final void removeUpdate(final DocumentEvent event) {
    }
    
    @Override
    public final void changedUpdate(final DocumentEvent event) {
    }
}
