/*
 * Passes every Swing action event it receives, unchanged, to the Controller supplied at
 * construction, which decides how to handle it.
 */
package CyteLin;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionHandler implements ActionListener {
        private Controller controller;
        ActionHandler(Controller controller) {
            this.controller = controller;
        }

        @Override
        public final void actionPerformed(ActionEvent e) {
            this.controller.handleAction(e);
        }
    }
