package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to the owning OuterTwo.
 */
final class OuterClickAdapter extends MouseAdapter{
	private OuterTwo outer;
	OuterClickAdapter(OuterTwo y){
		outer = y;
	}
    /**
     * Only clicks reach the owner; presses, releases and motion are ignored.
     */
    @Override
    public final void mouseClicked(MouseEvent evt){
		outer.onMouseClicked(evt);
	}

}
