/*
 * Triggers TableFrame's static refresh whenever a table model reports any change.
 */
package gui;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import app.TableFrame;

public final class TableChangeListener implements TableModelListener {
    @Override
    public final void tableChanged(TableModelEvent event) {
        // The event's rows and columns are ignored.
        TableFrame.refreshTable();
    }
}
