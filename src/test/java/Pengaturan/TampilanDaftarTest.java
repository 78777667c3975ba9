/*
 * Checks TampilanDaftar's countdown. Ulang disables Batal, Ulang and Next and shows "Aktif setelah
 * N Detik", counting down once a second from Daftar.data.countDownDaftar. At zero the three
 * buttons come back, the label hides and the count is restored. Batal disposes the window.
 */
package Pengaturan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import org.junit.Test;

/** The registration countdown: Batal, Ulang and Next come back once "Aktif setelah N Detik" runs out. */
public class TampilanDaftarTest {

    @Test
    public void ulangDisablesTheButtonsUntilTheCountdownRunsOut() throws Exception {
        // Two seconds keeps the test short, and countDownAwal equals countDownDaftar so the
        // restored value can be checked.
        Daftar.data.countDownDaftar = 2;
        Daftar.data.countDownAwal = 2;
        TampilanDaftar tampilan = new TampilanDaftar();
        EventQueue.invokeAndWait(tampilan.tombolUlang::doClick);
        assertFalse(tampilan.tombolBatal.isEnabled());
        assertFalse(tampilan.tombolUlang.isEnabled());
        assertFalse(tampilan.tombolNext.isEnabled());
        assertTrue(tampilan.labelCountdown.isVisible());
        assertEquals("Aktif setelah 2 Detik ", tampilan.labelCountdown.getText());

        // At about 1.3 s one tick has passed: the label reads 1 and Next is still off.
        Thread.sleep(1300);
        assertEquals("Aktif setelah 1 Detik ", tampilan.labelCountdown.getText());
        assertFalse(tampilan.tombolNext.isEnabled());
        // At about 2.3 s the second tick has reached zero.
        Thread.sleep(1000);
        assertTrue(tampilan.tombolBatal.isEnabled());
        assertTrue(tampilan.tombolUlang.isEnabled());
        assertTrue(tampilan.tombolNext.isEnabled());
        assertFalse(tampilan.labelCountdown.isVisible());
        assertEquals(2, Daftar.data.countDownDaftar);
    }

    @Test
    public void batalClosesTheWindow() throws Exception {
        TampilanDaftar tampilan = new TampilanDaftar();
        EventQueue.invokeAndWait(() -> {
            tampilan.setVisible(true);
            tampilan.tombolBatal.doClick();
        });
        // The window is disposed rather than hidden, so it is no longer displayable.
        assertFalse(tampilan.isDisplayable());
    }
}
