package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event to the settings frame.
 */

final class Forward800Listener implements ActionListener
{

    /**
     * Class Konstruktor.
     *
     * @param parent The settings frame.
     */
    Forward800Listener(Settings parent)
    {
        super();
        this.settingsFrame = parent;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        // Passes the event unchanged, so the frame sees its original source and action command.
        this.settingsFrame.send800Settings(event);
    }

    /**
     * Not null-checked; a null parent fails only on the first action.
     */
    private Settings settingsFrame;
}
