/*
 * Ties a MainFrame's lifecycle to its window events: opening loads data and settings, starts a
 * timer and builds the table, layout, style and event bindings, while closing or closed stops the
 * timers, clears inputs and finishes the close.
 */
package Pengaturan;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowHandler extends WindowAdapter {
    /**
     * The frame whose timers, inputs and setup this handler drives.
     */
    private MainFrame outer;

    WindowHandler(MainFrame outer) {
        this.outer = outer;
    }

    @Override
    public final void windowClosing(WindowEvent e) {
        MainFrame.stopTimers();
        this.outer.clearInputs();
        // Each timer is nulled after cancelling, so when windowClosed follows windowClosing the
        // null checks skip these blocks.
        if (this.outer.timer != null) {
            this.outer.timer.cancel();
            this.outer.timer = null;
            System.out.println("Timer stopped");
        }
        if (this.outer.daftarTimer != null) {
            this.outer.daftarTimer.cancel();
            this.outer.daftarTimer = null;
            System.out.println("Timer Daftar stopped");
        }
        MainFrame.finishClose(this.outer);
    }

    @Override
    public final void windowClosed(WindowEvent e) {
        MainFrame.stopTimers();
        this.outer.clearInputs();
        if (this.outer.timer != null) {
            this.outer.timer.cancel();
            this.outer.timer = null;
            System.out.println("Timer stopped");
        }
        if (this.outer.daftarTimer != null) {
            this.outer.daftarTimer.cancel();
            this.outer.daftarTimer = null;
            System.out.println("Timer Daftar stopped");
        }
        MainFrame.finishClose(this.outer);
    }

    @Override
    public final void windowOpened(WindowEvent e) {
        // Data and settings load before the timer starts and the table is built and filled.
        MainFrame.loadData(this.outer);
        MainFrame.loadSettings(this.outer);
        MainFrame.startTimer(this.outer);
        MainFrame.initTable(this.outer);
        MainFrame.fillTable(this.outer);
        this.outer.initLayout();
        MainFrame.applyStyle(this.outer);
        MainFrame.bindEvents(this.outer);
        // Saves the input field's text only after all setup has run.
        MainFrame.savedText = this.outer.inputField.getText();
    }
}
