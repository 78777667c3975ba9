package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Passes action events on to the owning popup window.
final class HostEventForwarderD implements ActionListener
{
    HostEventForwarderD(PopupWindow paramPopupWindow)
    {
        host = paramPopupWindow;
    }
    
    @Override
    public final void actionPerformed(ActionEvent paramActionEvent)
    {
        // Unlike HostEventForwarderA, which calls access$5400, this hands each event to
        // access$5100 on the host.
        PopupWindow.access$5100(host, paramActionEvent);
    }
    
    private PopupWindow host;
}
