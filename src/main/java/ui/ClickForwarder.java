/*
 * Mouse listener that passes each click event, along with the Holder given at construction, to the
 * static Holder.access$300.
 */
package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClickForwarder extends MouseAdapter {
    private Holder holder;

    ClickForwarder(final Holder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void mouseClicked(final MouseEvent mouseEvent) {
        Holder.access$300(
                this.holder,
                mouseEvent
        );
    }
}
