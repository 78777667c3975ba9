package PeldaDor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The main window's controller; its button's actions reach it through ActionHandler.
 */
final class Controller implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent event) {
        // Does nothing.
    }
}
