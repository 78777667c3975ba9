/*
 * Checks the rupiah and amount helpers of CurrencyUtils under an Indonesian default locale. In
 * that locale a dot groups thousands and a comma marks decimals.
 */
package app;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.BeforeClass;
import org.junit.Test;

public class CurrencyUtilsTest {

    @BeforeClass
    public static void indonesianLocale() {
        // Set once before every test, because each expected string depends on the default locale's
        // separators.
        Locale.setDefault(new Locale("in", "ID"));
    }

    @Test
    public void rupiahGroupsThousandsAndDropsCents() {
        assertEquals("Rp 1.250.000", CurrencyUtils.formatRupiah(1250000.4));
    }

    @Test
    public void amountOfZeroIsBlankAndNegativeKeepsItsSign() {
        assertEquals("", CurrencyUtils.normalizeAmount("0.0"));
        assertEquals("12.345,5", CurrencyUtils.normalizeAmount("12345.5"));
        assertEquals("-5", CurrencyUtils.normalizeAmount("-5"));
    }
}
