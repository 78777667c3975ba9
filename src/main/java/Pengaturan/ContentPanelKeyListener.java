/*
 * Only keyPressed is overridden, so key releases and typed keys keep KeyAdapter's empty bodies;
 * each press goes with the frame to OperatorFrame.contentPanelKeyPressed.
 */
package Pengaturan;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Key presses on the operator panel.
 */
final class ContentPanelKeyListener extends KeyAdapter {
    private final OperatorFrame frame;

    ContentPanelKeyListener(OperatorFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void keyPressed(KeyEvent event) {
        OperatorFrame.contentPanelKeyPressed(frame, event);
    }
}
