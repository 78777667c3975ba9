/*
 * Relays focus-gained and focus-lost events to the matching handlers on the widget given at
 * construction.
 */
package ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class WidgetFocusListener extends FocusAdapter {
    @Override
    public final void focusGained(final FocusEvent event) {
        widget.handleFocusGained(event);
    }

    @Override
    public final void focusLost(final FocusEvent event) {
        widget.handleFocusLost(event);
    }

    /**
     * Set only by the constructor; null makes either focus callback throw NullPointerException.
     */
    private Widget widget;

    WidgetFocusListener(Widget widget) {
        super();

        this.widget = widget;
    }
}
