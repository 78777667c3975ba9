package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClickAdapter extends MouseAdapter {

	private HookPanel outer;

	ClickAdapter(HookPanel paramHook) {
		this.outer = paramHook;
	}

	@Override
	public final void mouseClicked(MouseEvent paramDouble)
	{
		// Every click is forwarded, whatever its click count; the panel decides.
		this.outer.handleClick(paramDouble);
	}
}
