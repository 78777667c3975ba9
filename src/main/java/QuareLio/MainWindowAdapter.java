/*
 * Handles the main frame's window events: when the window first opens, it prepares the frame, runs
 * the frame's static data steps and then focuses the input field; closing does nothing here.
 */
package QuareLio;

import app.MainFrame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public final class MainWindowAdapter extends WindowAdapter
{
    private MainFrame owner;

    public MainWindowAdapter(final MainFrame owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void windowClosing(final WindowEvent windowEvent) {
    }

    @Override
    public final void windowOpened(final WindowEvent windowEvent) {
        this.owner.prepareWindow();
        // The four static data calls run in this fixed order, each on the same frame.
        MainFrame.loadData(this.owner);
        MainFrame.saveData(this.owner);
        MainFrame.clearData(this.owner);
        MainFrame.resetData(this.owner);
        this.owner.inputField.requestFocusInWindow();
    }
}
