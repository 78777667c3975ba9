/*
 * Window listener that, when the MainFrame window opens, runs its setup steps in a fixed order,
 * preselects the current year partway through, then fills the info label; closing runs nothing
 * here.
 */
package app;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.time.Year;

final class WindowHandler extends WindowAdapter {
    private MainFrame outer;

    WindowHandler(MainFrame owner) {
        outer = owner;
    }

    @Override
    public final void windowClosing(WindowEvent event) {
    }

    @Override
    public final void windowOpened(WindowEvent event) {
        outer.setupPart1();
        outer.setupPart2();
        outer.setupPart3();
        outer.setupPart4();
        outer.setupPart5();
        // preselect the current year
        outer.yearComboBox.setSelectedItem(String.valueOf(Year.now()
                .getValue()));
        // These later steps run only after the year has been preselected, so they start with the
        // current year already chosen.
        outer.setupPart6();
        outer.setupPart7();
        outer.setupPart8();
        outer.infoLabel.setText(MainFrame.infoText);
    }
}
