/*
 * Passes only exact double-clicks to the viewer's double-click handler, ignoring single and triple
 * clicks.
 */
package report;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class OpenOnDoubleClick
extends MouseAdapter {
    private ReportViewer viewer;

    OpenOnDoubleClick(ReportViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public final void mouseClicked(MouseEvent mouseEvent) {
        if (mouseEvent.getClickCount() == 2) {
            this.viewer.handleDoubleClick();
        }
    }
}
