package app;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;

/**
 * The entries registered through EntryPanel, in the order they were added.
 */
final class EntryRegistry {

    static final EntryRegistry instance = new EntryRegistry();

    private final List<String> entries = new ArrayList<>();

    void addEntry(JTextField nameInput, String entry) {
        entries.add(entry);
    }

    List<String> entries() {
        return entries;
    }
}
