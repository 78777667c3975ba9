/*
 * Orders two objects as strings, ignoring letter case; both arguments must actually be Strings.
 */
package gui;

import java.util.Comparator;

@SuppressWarnings("rawtypes")
final class CaseInsensitiveComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        // A non-String argument fails here with ClassCastException.
        String firstString = (String) first;
        String secondString = (String) second;

        return firstString.compareToIgnoreCase(secondString);
    }
}
