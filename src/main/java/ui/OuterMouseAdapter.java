package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks and presses to the owning OuterOne.
 */
final class OuterMouseAdapter extends MouseAdapter{
	private OuterOne outer;
	OuterMouseAdapter(OuterOne y){
		outer = y;

	}
    /**
     * Only clicks and presses are forwarded; other inherited MouseAdapter callbacks do nothing.
     */
    @Override
    public final void mouseClicked(MouseEvent evt){
		outer.onMouseClicked(evt);
	}
    @Override
	public final void mousePressed(MouseEvent evt){
		outer.onMousePressed(evt);
	}

}
