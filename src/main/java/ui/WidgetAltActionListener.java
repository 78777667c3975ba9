/*
 * Relays each AWT action event to the widget's handleAction method instead of performAction.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class WidgetAltActionListener implements ActionListener {


    @Override
    public final void actionPerformed(final ActionEvent event) {
        widget.handleAction(event);
    }

    /**
     * Set only by the constructor; every event dereferences it, so it must be non-null.
     */
    private Widget widget;

    WidgetAltActionListener(Widget widget) {
        this.widget = widget;
    }
}
