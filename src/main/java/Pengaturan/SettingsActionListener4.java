/*
 * Relays each ActionEvent it receives, unchanged, to handleAction4 on the SettingsFrame given at
 * construction, holding no other state.
 */
package Pengaturan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

    final class SettingsActionListener4 implements ActionListener {

        private SettingsFrame outer;

        SettingsActionListener4(SettingsFrame outer) {
            // A null frame is accepted here but makes the first actionPerformed call throw
            // NullPointerException.
            this.outer = outer;
        }

        @Override
        public final void actionPerformed(ActionEvent evt) {
            outer.handleAction4(evt);
        }
    }
