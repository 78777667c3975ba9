package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Passes action events on to the owning popup window.
final class HostEventForwarderA implements ActionListener
{
    HostEventForwarderA(PopupWindow paramPopupWindow)
    {
        host = paramPopupWindow;
    }
    
    @Override
    public final void actionPerformed(ActionEvent paramActionEvent)
    {
        // Unlike HostEventForwarderD, which calls access$5100, this hands each event to
        // access$5400 on the host.
        PopupWindow.access$5400(host, paramActionEvent);
    }
    
    private PopupWindow host;
}
