/*
 * Passes every action event unchanged to the dispatcher given at construction, without filtering
 * or handling it itself.
 */
package editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EditorKeyListener implements ActionListener
{
    private EditorDispatcher dispatcher;

    EditorKeyListener(EditorDispatcher dispatcher)
    {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        dispatcher.dispatch(event);
    }
}
