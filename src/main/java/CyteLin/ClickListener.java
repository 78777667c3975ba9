/*
 * Sends each mouse click to the Screen given at construction; MouseAdapter leaves all other mouse
 * events as no-ops.
 */
package CyteLin;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClickListener extends MouseAdapter {
        private Screen screen;
        ClickListener(Screen screen) {
            this.screen = screen;
        }

        @Override
        public final void mouseClicked(MouseEvent e) {
            this.screen.handleClick(e);
        }
    }
