package gui;

import java.awt.Point;

import javax.swing.JScrollPane;

/**
 * A Runnable that resets the JScrollPane's viewport position.
 */
final class ViewportResetter implements Runnable {
    private JScrollPane scrollPane;

    /**
     * Constructor to initialize the JScrollPane whose viewport should be reset.
     * 
     * @param pane The JScrollPane whose viewport position should be reset.
     */
    ViewportResetter(JScrollPane pane) {
        this.scrollPane = pane;
    }

    /**
     * Sets the viewport position to (0, 0).
     */
    @Override
    public final void run() {
        // Moves the view back to the top-left corner; the pane given to the constructor must be
        // non-null or this throws.
        this.scrollPane.getViewport().setViewPosition(new Point(0, 0));
    }
}
