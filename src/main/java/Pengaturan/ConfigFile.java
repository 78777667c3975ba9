package Pengaturan;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Preset files of SettingsWindow (PresetActionListener): read gives the text of the named file, or
 * null when there is no such file.
 */
final class ConfigFile {

    static String read(String path) throws IOException {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
