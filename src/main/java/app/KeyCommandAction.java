/*
 * Runs one of three keyboard commands against a shared MainFrame, picked by the command string the
 * constructor stores. ENTER and DELETE both end by passing the value field's text to processInput,
 * then recordInput, then MainFrame.access$1700; F2 only moves focus.
 */
package app;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

import utils.FormatUtils;

/** Handles the ENTER, DELETE and F2 key commands of the main window. */
final class KeyCommandAction extends AbstractAction {

    private MainFrame owner;

    public KeyCommandAction(MainFrame owner, String command) {
        super(command);
        this.owner = owner;
        
        // Setting ACTION_COMMAND_KEY makes key bindings fire events carrying this string, which
        // actionPerformed matches.
        this.putValue(Action.ACTION_COMMAND_KEY, command);
    }
    
    @Override
    public final void actionPerformed(ActionEvent e) {
        String command = e.getActionCommand();

        if (command.equals("ENTER")) {
            if (owner.submitButton.isFocusOwner()) {
                MainFrame.access$000(owner, null);
            }
            // Only one component owns focus at a time, so at most one of the ENTER branches runs.
            if (owner.primaryInput.isFocusOwner() || owner.secondaryInput.isFocusOwner()) {
              MainFrame.access$1300(owner);
              
              owner.update();
              
              owner.processInput(owner.valueField.getText());
              
              owner.recordInput(owner.valueField.getText()); 
              
              MainFrame.access$1700(owner);
            }
        }
        
        if (command.equals("DELETE")) {
            // owner.rowIndex must lie within the model's row range for removeRow.
            owner.tableModel.removeRow(owner.rowIndex);
            // show the recalculated total in the value field
            owner.valueField.setText(FormatUtils.formatCurrency(FormatUtils.formatDouble(owner.getTotal().doubleValue())));                        
            owner.processInput(owner.valueField.getText());            
            owner.recordInput(owner.valueField.getText());
            MainFrame.access$1700(owner);
        }
        
        if (command.equals("F2")) {
            // The true argument marks the focus change as temporary.
            owner.focusField.requestFocus(true);
        }
    }

}
