/*
 * Paints a determinate progress bar as a light-gray track with a green fill and black progress
 * text over both.
 */
package RenroNex;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicProgressBarUI;

final class GreenProgressBarUI extends BasicProgressBarUI {

    GreenProgressBarUI(final ProgressWindow owner) {
    }
    @Override
    protected final void paintDeterminate(final Graphics graphics, final JComponent component) {
        final Graphics2D g2;
        (g2 = (Graphics2D)graphics).setColor(Color.LIGHT_GRAY);
        g2.fillRect(0, 0, component.getWidth(), component.getHeight());
        // The fraction complete (0 to 1) times the width, truncated by the int cast: 0.25 of a
        // 200-pixel bar fills 50 pixels.
        int n = (int)(this.progressBar.getPercentComplete() * component.getWidth());
        g2.setColor(Color.decode("#27ae60"));
        g2.fillRect(0, 0, n, component.getHeight());
        // The colour is set after both fills so the string draws black over the gray and green
        // areas.
        graphics.setColor(Color.BLACK);
        super.paintString(graphics, component.getInsets().left, component.getInsets().top, component.getWidth(), component.getHeight(), 0, null);
    }
}
