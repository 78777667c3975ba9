/*
 * Reacts to every document edit, whether insert, removal or attribute change, in the same way: it
 * notifies the Form that its text changed and then has it refresh its view.
 */
package CyteLin;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class TextChangeListener implements DocumentListener {
        private Form thisForm;
        TextChangeListener(Form form) {
            this.thisForm = form;
        }

        @Override
        public final void insertUpdate(DocumentEvent e) {
            // The Form handles the change first, so the view refresh that follows sees the updated
            // state.
            thisForm.onTextChanged();
            this.thisForm.updateView();
        }

        @Override
        public final void removeUpdate(DocumentEvent e) {
            thisForm.onTextChanged();
            this.thisForm.updateView();
        }

        @Override
        public final void changedUpdate(DocumentEvent e) {
            thisForm.onTextChanged();
            this.thisForm.updateView();
        }
    }
