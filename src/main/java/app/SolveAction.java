package app;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Enter on a lookup table ("Solve"): takes the selected row.
 */
final class SolveAction extends AbstractAction {
    private final SelectionFrame owner;

    SolveAction(SelectionFrame owner, byte mode) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        if (SelectionFrame.table.getSelectedRow() >= 0) {
            SelectionFrame.selectRow(owner);
        }
    }
}
