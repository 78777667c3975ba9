/*
 * Starts the stub server as a separate java process when nothing accepts connections on its port,
 * and points OnlineSettings at it either way. The process writes its log and request records under
 * target/stubs and is destroyed when the JVM shuts down. ensure polls at most 100 times at 200 ms
 * for the port to open. lastRecord splits a record file on ---- lines and returns the final
 * record.
 */
package network;

import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;

/** Test support: the online stand-ins (stubs/OnlineStubs.java), started here when not running yet. */
public final class StubServer {

    public static final Path RECORDS = Path.of("target/stubs");

    public static void ensure() throws Exception {
        OnlineSettings.serviceAddress = "http://127.0.0.1:18089";
        if (open()) {
            return;
        }
        Files.createDirectories(RECORDS);
        Process process = new ProcessBuilder("java", "stubs/OnlineStubs.java", "18089", RECORDS.toString())
                .redirectErrorStream(true).redirectOutput(RECORDS.resolve("online-test.log").toFile()).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        // Returns after about 20 seconds even if the port never opens; callers then fail on their
        // own checks.
        for (int i = 0; i < 100 && !open(); i++) {
            Thread.sleep(200);
        }
    }

    private static boolean open() {
        // A successful connect is the only readiness check; the socket is closed at once.
        try (Socket socket = new Socket("127.0.0.1", 18089)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The last request the stand-in recorded in the file. */
    public static String lastRecord(String file) throws Exception {
        String[] records = Files.readString(RECORDS.resolve(file)).split("\n----\n");
        return records[records.length - 1];
    }

    private StubServer() {
    }
}
