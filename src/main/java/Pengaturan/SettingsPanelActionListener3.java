/*
 * Action listener holding a SettingsFrame; every action event it receives is passed straight to
 * that frame's handleAction3 method.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

    final class SettingsPanelActionListener3 implements ActionListener {

        private SettingsFrame outer;

        SettingsPanelActionListener3(SettingsFrame outer) {
            this.outer = outer;
        }

        @Override
        public final void actionPerformed(ActionEvent evt) {
            outer.handleAction3(evt);
        }
    }
