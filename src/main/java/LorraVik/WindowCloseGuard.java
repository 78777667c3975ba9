package LorraVik;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloseGuard extends WindowAdapter
{
    WindowCloseGuard(ProcessState state)
    {

    }
    @Override
    public final void windowClosing(WindowEvent e) //kalau ada button silang diakhir window di klik
    {
        // The frame is disposed only once the job has finished; until then a click shows the
        // message and dispose is never called.
        if (Jobs.finished) {
            Jobs.frame.dispose();
            return;
        }
        Dialogs.instance.showMessage(Jobs.frame.getLayeredPane(), "Proses masih berjalan. Tunggu hingga selesai !");
    }
}
