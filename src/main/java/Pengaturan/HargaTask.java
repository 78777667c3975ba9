package Pengaturan;

import java.util.TimerTask;

import javax.swing.SwingUtilities;

final class HargaTask
    extends TimerTask
{
	private DisplayHarga harga;

	 HargaTask(DisplayHarga harga1)
		{
			harga = harga1;
		}

    @Override
    public final void run()
	  {
		// The field and the flags are used on the Swing event thread, as the typing that sets them.
		SwingUtilities.invokeLater(() -> {
		  // Selecting unedited text lets the next keystroke replace it.
		  if (harga.searchField.isFocusOwner() && !harga.keyHandled)
				harga.searchField.selectAll();
			// count idle ticks; any edit since the last tick resets the count
			if (!harga.keyHandled)
				harga.counter++;
			else
				harga.counter = 0;
			// Reset every tick, so keyHandled reflects only changes since the previous run.
			harga.keyHandled = false;
			// clear the input after 20 idle ticks
			if (harga.counter == 20)
				{
					harga.searchField.setText("");
					harga.counter = 0;
				}
			System.out.println("rfh : " + harga.counter);
		});
    }
}
