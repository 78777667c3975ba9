/*
 * Relays each AWT action event unchanged to the wrapped widget's performAction method.
 */
package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class WidgetActionListener implements ActionListener {


    @Override
    public final void actionPerformed(final ActionEvent event) {
        widget.performAction(event);
    }

    /**
     * Set only by the constructor; a null widget makes every event throw NullPointerException.
     */
    private Widget widget;

    WidgetActionListener(Widget widget) {
        this.widget = widget;
    }
}
