package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Passes action events on to the owning popup dialog.
final class HostEventForwarderB implements ActionListener
{
    HostEventForwarderB(PopupWindow paramPopupWindow)
    {
        host = paramPopupWindow;
    }
    
    @Override
    public final void actionPerformed(ActionEvent paramActionEvent)
    {
        // Unlike HostEventForwarderC, which calls access$1500, this hands each event to
        // access$1300 on the host.
        PopupWindow.access$1300(host, paramActionEvent);
    }
    
    private PopupWindow host;
}
