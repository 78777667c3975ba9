/*
 * Hands mouse clicks and presses to the frame given at construction; other mouse events keep
 * MouseAdapter's empty defaults.
 */
package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FrameMouseListener extends MouseAdapter {

    private MainFrame frame;
    
    FrameMouseListener(MainFrame frame){
        // The frame must be non-null, or each forwarded event throws.
        this.frame = frame;
    }
    
    @Override
    public final void mouseClicked(MouseEvent event) {
        frame.onMouseClicked(event);
    }

    @Override
    public final void mousePressed(MouseEvent event) {
        frame.onMousePressed(event);
    }
    
}
