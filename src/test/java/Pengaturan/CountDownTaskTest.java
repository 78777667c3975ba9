/*
 * Checks that clicking Ulang on FormPengaturan disables it and shows a countdown from
 * Waktu.hitung.detik, one second per step, and that at zero the button is enabled again, the label
 * is hidden and detik is restored.
 */
package Pengaturan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** "Aktif setelah N Detik": the Ulang button of FormPengaturan comes back after the countdown. */
public class CountDownTaskTest {

    @Test
    public void ulangIsEnabledAgainWhenTheCountdownRunsOut() throws Exception {
        // Two seconds keeps the test short, and detikAwal equals detik so the restored value can
        // be checked at the end.
        Waktu.hitung.detik = 2;
        Waktu.hitung.detikAwal = 2;
        FormPengaturan form = new FormPengaturan();
        form.tombolUlang.doClick();
        assertFalse(form.tombolUlang.isEnabled());
        assertEquals("Aktif setelah 2 Detik ", form.labelHitung.getText());

        // After about 1.3 s one tick has passed and the label reads 1; after about 2.3 s the
        // second tick has reached zero.
        Thread.sleep(1300);
        assertEquals("Aktif setelah 1 Detik ", form.labelHitung.getText());
        Thread.sleep(1000);
        assertTrue(form.tombolUlang.isEnabled());
        assertFalse(form.labelHitung.isVisible());
        assertEquals(2, Waktu.hitung.detik);
    }
}
