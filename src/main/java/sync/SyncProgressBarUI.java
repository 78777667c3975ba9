/*
 * Paints the sync dialog's determinate bar. It draws a light-gray background, then a green fill
 * sized to the completed fraction, then the base class's progress string.
 */
package sync;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicProgressBarUI;

/** The green bar of the sync dialog (the same painting as progress.GreenProgressBarUI). */
final class SyncProgressBarUI extends BasicProgressBarUI {
    /**
     * The dialog argument is not stored.
     */
    SyncProgressBarUI(SyncDialog dialog) {
    }

    @Override
    protected final void paintDeterminate(Graphics graphics, JComponent component) {
        Graphics2D g2 = (Graphics2D) graphics;
        g2.setColor(Color.LIGHT_GRAY);
        g2.fillRect(0, 0, component.getWidth(), component.getHeight());
        // The cast truncates the width, so 0.4 of a 250-pixel bar fills 100 pixels and 0.999 of it
        // fills 249.
        int filledWidth = (int) (progressBar.getPercentComplete() * component.getWidth());
        g2.setColor(Color.decode("#27ae60"));
        g2.fillRect(0, 0, filledWidth, component.getHeight());
        graphics.setColor(Color.BLACK);
        super.paintString(graphics, component.getInsets().left, component.getInsets().top,
                component.getWidth(), component.getHeight(), 0, null);
    }
}
