/*
 * Amounts typed with spaces are parsed and formatted, and words are capitalized with their spacing
 * kept.
 */
package utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Amounts typed with spaces, and words with extra spaces. */
public class FormatUtilsTest {

    @Test
    public void spacesInAnAmountAreDropped() {
        // The spaces are removed before parsing: " 1 234.5" becomes 1234.5.
        assertEquals(1234.5, FormatUtils.parseDecimal(" 1 234.5"), 0);
        // The expected text comes from the same pattern in the default locale, so the separators
        // match on any locale.
        assertEquals(new java.text.DecimalFormat("##,###.##").format(1234.5), FormatUtils.formatCurrency("1 234.5"));
    }

    @Test
    public void extraSpacesAreKeptBetweenCapitalizedWords() {
        // Each word gets a capital followed by lowercase, and the leading and double spaces stay.
        assertEquals(" Obat  Batuk", FormatUtils.capitalizeWords(" obat  BATUK"));
    }
}
