/*
 * Paints the progress bar by hand: light gray over the whole component, then a green fill sized
 * from the Login_2 progress bar's fraction complete, then the progress string.
 */
package Login;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicProgressBarUI;

final class ProgressBarUi
        extends BasicProgressBarUI {
    private Login_2 login;

    ProgressBarUi(Login_2 login) {
        this.login = login;
    }

    @Override
    protected final void paintDeterminate(
            Graphics g, JComponent c) {
        g.setColor(Color.LIGHT_GRAY);
        g.fillRect(0, 0, c.getWidth(),
                c.getHeight());
        // Width of the filled part in pixels
        int n = (int) (this.login.progressBar
                .getPercentComplete()
                * c.getWidth());
        g.setColor(Color.decode("#27ae60"));
        g.fillRect(0, 0, n, c.getHeight());
        g.setColor(Color.BLACK);
        super.paintString(g,
                c.getInsets().left,
                c.getInsets().top,
                c.getWidth(),
                c.getHeight(), 0, null);
    }
}
