/*
 * Turns amounts into display text using "Rp " with '.' for grouping and ',' for decimals, and
 * reads typed text back into numbers. formatCurrency and formatRupiah format doubles.
 * normalizeAmount cleans a text amount and returns it reformatted, and parseAmount returns its
 * numeric value, giving 0 when the text cannot be read. Each call builds its own formatter, so no
 * state is shared between calls.
 */
package app;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CurrencyUtils {
    //converting decimal to currency format

    public static String formatCurrency(Double amount) {
        final DecimalFormat formatter = (DecimalFormat) DecimalFormat.getCurrencyInstance();
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setCurrencySymbol("Rp ");
        dfs.setMinusSign('-');
        dfs.setMonetaryDecimalSeparator(',');
        dfs.setGroupingSeparator('.');
        formatter.setDecimalFormatSymbols(dfs);
        String result;
        // The default currency format may wrap a negative amount in parentheses, so they are
        // stripped and a "- " prefix is put in front instead.
        if (amount < 0) {
            result = "- " + formatter.format(amount).replace("(", "").replace(")", "");
        } else {
            result = formatter.format(amount);
        }
        return result;
    }

    public static String formatRupiah(Double price) {
        DecimalFormat formatter = new DecimalFormat("Rp #,###");
        return formatter.format(price);
    }

    public static String normalizeAmount(String amount) {
        String number = amount;
        if (amount == null || amount.equals("0.0") || amount.equals("NaN") || amount.isEmpty() || amount.equals("-")) {
            number = "0";
        }
        String res;
        DecimalFormat formatter = new DecimalFormat("#,###.##");
        String sym = formatter.getCurrency().getCurrencyCode();
        // When the default currency is IDR, each '.' in the input becomes ',' so that it is read
        // as the decimal separator.
        if (sym.equals("IDR")) {
            number = number.replace(".", ",");
        }
        try {
            boolean negatif = number.startsWith("-");
            number = number.replace("-", "");
            if (number.equals("Infinity"))
                number = "0";
            Number numb = formatter.parse(number);
            double value = numb.doubleValue();
            // Zero, blank input and unreadable input all give an empty string, and a stripped
            // minus sign is put back only in front of a positive value.
            if (value <= 0) {
                res = "";
            } else if (negatif) {
                res = "-" + formatter.format(value);
            } else {
                res = formatter.format(value);
            }
            return res;
        } catch (ParseException ex) {
            Logger.getLogger(CurrencyUtils.class.getName()).log(Level.SEVERE, null, ex);
        }
        return "";
    }

    public static double parseAmount(String amount) {
        String number = amount;
        if (amount == null || amount.isEmpty()) {
            number = "0";
        }
        DecimalFormat formatter = new DecimalFormat("#,###.##");
        Number numb;
        try {
            numb = formatter.parse(number);
            double value = numb.doubleValue();
            // Null or empty text gives 0.0, and parsing stops at the first character it cannot
            // read, so "12abc" gives 12.
            return Double.parseDouble(String.format("%s", value));
        } catch (ParseException ex) {
        }
        return 0D;
    }
}
