package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Passes action events on to the owning popup dialog.
final class HostEventForwarderC implements ActionListener
{
    HostEventForwarderC(PopupWindow paramPopupWindow)
    {
        host = paramPopupWindow;
    }
    
    @Override
    public final void actionPerformed(ActionEvent paramActionEvent)
    {
        // Unlike HostEventForwarderB, which calls access$1300, this hands each event to
        // access$1500 on the host.
        PopupWindow.access$1500(host, paramActionEvent);
    }
    
    private PopupWindow host;
}
