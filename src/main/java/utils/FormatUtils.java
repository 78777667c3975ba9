package utils;

import java.awt.Component;
import java.awt.Image;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DecimalFormat;
import java.text.ParseException;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class FormatUtils {

    /**
     * Capitalizes first letter of string.
     * @param s The string to capitalize.
     * @return The capitalized string.
     */
    public static String capitalize(String s) {
        // An empty string throws, and "hELLO" becomes "Hello".
        return s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase();
    }

    /**
     * Capitalizes first letter of each word.
     * @param s The string to capitalize.
     * @return The capitalized string.
     */
    public static String capitalizeWords(String s) {
        if (!s.isEmpty()) {
            String[] words = s.split(" ");
            String result = "";
            for (String w : words) {
                // Two spaces in a row, or a leading space, yield an empty word, kept as a space.
                result+=(w.isEmpty()?"":w.substring(0, 1).toUpperCase()+w.substring(1).toLowerCase())+" ";
            }
            // Input made only of spaces splits into no words. The length check then keeps the cut
            // from going negative.
            return result.substring(0, result.length()>0?result.length()-1:result.length());
        }
        return s;
    }

    /**
     * Strips non-letter characters from string.
     * @param s The string to strip.
     * @return The non-letter stripped string.
     */
    public static String stripNonLetters(String s) {
        return s.replaceAll("[^A-Z a-z]+", "");
    }
    
    /**
     * Keeps numeric characters from string.
     * @param s The string to keep numbers.
     * @return The numeric string.
     */
    public static String keepNumeric(String s) {
        String trimmed = FormatUtils.removeWhitespace(s);
        // Digits and every dot survive, so "1,234.50 kg" becomes "1234.50". Null or empty input
        // gives "0".
        String numstring = (trimmed!=null&&!trimmed.isEmpty()&&!trimmed.equals("")?trimmed:"0").replaceAll("[^0-9.]+", "");
        return numstring.isEmpty()?"0":numstring;
    }

    /**
     * Extract digits from string.
     * @param s The string to strip.
     * @return The digit stripped string.
     */
    public static String extractDigits(String s) {
        // Dots are removed too, so "12.5" becomes "125".
        String t = s!=null&&!s.isEmpty()&&!s.equals(" ")?s:"0";
        String numstring = t.replaceAll("[^0-9]+", "");
        return numstring.isEmpty()?"0":numstring;
    }

    /**
     * Normalize whitespace. 
     * @param s The string to normalize.
     * @return The normalized whitespace string.
     */
    public static String normalizeSpaces(String s) {
        String t = s!=null&&!s.isEmpty()&&!s.equals("")?s:"";
        String regex = t.trim().replaceAll(" +", " ");
        return regex.trim();
    }

    /**
     * Removes whitespace from input.
     * @param s The string to remove whitespace.
     * @return The whitespace removed string.
     */
    public static String removeWhitespace(String s) {
        String init = s!=null&&!s.isEmpty()&&!s.equals("")?s:"";
        return init.replaceAll("\\s", "");
    }

    /**
     * Formats a number string with grouping and up to two decimals.
     * @param amount The string to format.
     * @return The formatted string.
     */
    public static String formatCurrency(String amount){
        amount = removeWhitespace(amount);
        // amount must be plain Double syntax. Grouped input such as "1,234" makes parseDouble
        // throw.
        String newAmount = !amount.equals("")&&!amount.isEmpty()&&!amount.equals("0.0")&&!amount.equals("-")?amount:"0";
        Double d = Double.parseDouble(newAmount);
        // This gives at most two decimals with half-even rounding. For example, 1234.567 becomes
        // "1,234.57", with separators from the default locale.
        DecimalFormat formatter = new DecimalFormat("##,###.##");
        if (formatter.getCurrency().getCurrencyCode().equals("IDR")){
            newAmount.replace(".", ",");
        }
        return formatter.format(d);
    }

    /**
     * Parses a grouped decimal string into a double.
     * @param amount The string to parse.
     * @return The parsed double, or 0.0 if it cannot be parsed.
     */
    public static double parseDecimal(String amount){
        amount = removeWhitespace(amount);
        String parsing = amount!=null&&!amount.isEmpty()&&!amount.equals("0.0")&&!amount.equals("-")?amount:"0";
        DecimalFormat df = new DecimalFormat("#,###.##");
        String number = parsing;
        Number n;
        try {
            n = df.parse(number);
            double val = n.doubleValue();
            return Double.parseDouble(String.format("%s", val));
        } catch (ParseException ex) {
        }
        return 0.0;
    }

    /**
     * Drops the fraction part of whole numbers.
     * @param d The double to format.
     * @return The formatted string.
     */
    public static String formatDouble(double d){
        // Whole values in long range print without a fraction, so 3.0 gives "3" and 3.25 gives
        // "3.25". Values past long range, such as 1e20, fail the cast test and print as "1.0E20".
        if (d==(long) d){
            return String.format("%d", (long) d);
        }else{
            return String.format("%s", d);
        }
    }
    
    /**
     * Normalizes decimal point separators.
     * @param number The number string to normalize.
     * @return The number string without grouping separators.
     */
    public static String normalizeDecimalSeparators(String number) {
        String inp = number.equals("0.0")||number.equals("")||number.isEmpty()||number.equals("NaN")||number.equals("-")?"0":number;
        DecimalFormat df = (DecimalFormat) DecimalFormat.getCurrencyInstance();
        // The currency comes from the default locale. For IDR, dots are grouping and the comma is
        // the decimal mark, so "1.234,5" becomes "1234.5". Otherwise commas are dropped, so
        // "1,234.5" becomes "1234.5".
        String output = df.getCurrency().getCurrencyCode().equals("IDR")?
                inp.replace(".", "").replace(",","."):inp.replace(",","");
        return output;
    }
    
    /**
     * Parses a numeric string with up to five decimals into a double.
     * @param amount The string to parse.
     * @return The parsed double, or 0.0 if it cannot be parsed.
     */
    public static double parseLenient(String amount) {
        // The five-decimal pattern limits formatting only; parse reads every fraction digit. A
        // null amount throws here.
        String parsing = amount.equals("0.0") || amount.equals("") || amount.isEmpty()||amount.equals("NaN")||amount.equals("-") ? "0" : amount;
        DecimalFormat df = new DecimalFormat("##,###.#####");
        String number = parsing;
        Number n;
        try {
            n = df.parse(number);
            double val = n.doubleValue();
            return Double.parseDouble(String.format("%s", val));
        } catch (ParseException ex) {
        }
        return 0.0;
    }

    /**
     * Format numeric value to maximum 5 decimal places.
     * @param a The number to format.
     * @return The formatted string.
     */
    public static String formatDecimal(Double a){
        DecimalFormat df = new DecimalFormat("##,###.#####");
        return df.format(a);
    }
    
    /**
     * Round numeric to maximum 5 decimals.
     * @param a The number to round.
     * @return The rounded number.
     */
    public static Double roundFiveDecimals(double a) {
        // Both "%.5f" and parseLenient use the default locale, so a comma decimal mark still reads
        // back. For example, 1.234567 becomes 1.23457.
        return FormatUtils.parseLenient(String.format("%.5f", a));
    }
    
    /**
     * Format double value to maximum 5 decimals without grouping.
     * @param a The number to format.
     * @return The formatted string.
     */
    public static String formatFiveDecimals(double a){
        DecimalFormat df = new DecimalFormat("#.#####");
        return df.format(a);
    }
    
    /**
     * Keeps fraction chars or regular decimal chars.
     * @param input The string to filter.
     * @return The filtered string, or an empty string for null or "0".
     */
    public static String keepFractionChars(String input){
        if (input!=null&&!"0".equals(input)){
            return input.contains("/")?input.replaceAll("[^0-9/]",""):input.replaceAll("[^0-9,.]","");
        }
        return "";
    }
    
    /**
     * Scale numeric against fraction.
     * @param a The number to scale.
     * @param fraction The fraction or divisor string.
     * @return The scaled number.
     */
    public static double scaleByFraction(double a,String fraction){

        String chars =keepFractionChars(fraction);
        String nonSlash = chars.isEmpty()?"1":chars;
        String[] split = nonSlash.split("/");
        // With a slash, a is multiplied by the denominator only, so "1/4" gives a*4 and the
        // numerator is ignored. Otherwise a is divided by the slash-stripped string, and the
        // result is rounded to five decimals. An empty string or "0" divides by 1.
        return nonSlash.contains("/")&&split.length>1?
            a*Integer.parseInt(split[1]):roundFiveDecimals(a/parseLenient(nonSlash.replaceAll("/","")));
    }
    
    /**
     * Apply fraction to numeric input.
     * @param a The number to apply the fraction to.
     * @param fraction The fraction or multiplier string.
     * @return The resulting number.
     */
    public static double applyFraction(double a,String fraction){
        String nonSlash = keepFractionChars(fraction);
        if (nonSlash.contains("/")){
            String[] split = nonSlash.split("/");
            // "1/4" gives a/4, and a bare "4/" gives 0. Without a slash, a is multiplied by the
            // string. Empty or "0" multiplies by 1, and a comma there makes parseDouble throw.
            return split.length>1?a/Integer.parseInt(split[1]):0;
        }else{
            return a*Double.parseDouble(nonSlash.isEmpty()?"1":nonSlash.replaceAll("/",""));
        }
    }

    /**
     * Select field when focused.
     * @param tabbedPane The panel whose text fields get the focus listener.
     */
    public static void selectAllOnFocus(JPanel tabbedPane) {
        // Only direct children are reached. Calling this twice adds a second listener.
        for (Component comp : tabbedPane.getComponents()) {
            if (comp instanceof JTextField) {
                JTextField field = (JTextField) comp;
                field.addFocusListener(new FieldFocusListener(field));
            }
        }
    }
    
    /**
     * Selects the whole text of its field when the field gains focus.
     */
    static final class FieldFocusListener extends FocusAdapter {
        private final JTextField field;

        FieldFocusListener(JTextField field) {
            this.field = field;
        }

        @Override
        public void focusGained(FocusEvent e) {
            field.selectAll();
        }
    }

    /**
     * Load icons.
     * @param name The icon name.
     * @return The icon scaled to 90x90.
     */
    public Image loadIcon(String name) {
        ImageIcon icon = new ImageIcon(getClass().getResource("/icon/" + name.toLowerCase() + ".png"));
        // The image is forced to 90x90 regardless of aspect ratio.
        return icon.getImage().getScaledInstance(90, 90, java.awt.Image.SCALE_SMOOTH);
    }
}
