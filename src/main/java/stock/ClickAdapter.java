/*
 * Forwards every mouse click to a static helper on StockCardForm, passing the form given at
 * construction.
 */
package stock;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClickAdapter extends MouseAdapter {

    private StockCardForm outer;

    ClickAdapter(StockCardForm outer) {
        this.outer = outer;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        StockCardForm.access$100(outer, event);
    }
}
