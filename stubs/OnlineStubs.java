/*
 * Stand-in for the online services the program talks to, which cannot be had here (README, "Online
 * stand-ins"). Online.ini points the program's service address at it (default
 * http://127.0.0.1:18089). One local HTTP server answers the paths of:
 * - the cloud account and payment service (billing): every account is unpaid, that is not
 *   registered and expired since yesterday; orders are recorded in orders.txt and change nothing;
 * - the activation (licence) server: it always refuses ("no regis");
 * - the WhatsApp report service: each report is recorded in wa_laporan.txt and acknowledged;
 * - the internet check: 204.
 * Run: java stubs/OnlineStubs.java [port] [record folder]   (defaults 18089, target/stubs)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.LocalDate;

public class OnlineStubs {

    static Path records;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        records = Path.of(args.length > 1 ? args[1] : "target/stubs");
        Files.createDirectories(records);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/cloud.php", ex -> answer(ex, 200, "{\"no_wa\":\"\",\"password\":\"\",\"tanggal_bayar\":\"\",\"expired\":\""
                + LocalDate.now().minusDays(1) + " 00:00:00\"}"));
        server.createContext("/api/cloud-update.php", ex -> answer(ex, 200, "{\"success-update\":\"false\"}"));
        server.createContext("/api/cloud-update-login.php", ex -> answer(ex, 200, "{}"));
        server.createContext("/api/cloud-biaya.php", ex -> answer(ex, 200, "{\"biaya_cloud\":\"50000\"}"));
        server.createContext("/api/benefit-cloud.php", ex -> answer(ex, 200, "{\"benefit_cloud\":\"Cloud\"}"));
        server.createContext("/api/cloud-bayar.php", ex -> {
            record("orders.txt", ex);
            answer(ex, 200, "{}");
        });
        server.createContext("/api/act.php", ex -> answer(ex, 200, "no regis"));
        server.createContext("/api/wa_laporan_v3.php", ex -> {
            record("wa_laporan.txt", ex);
            answer(ex, 200, "Laporan terkirim");
        });
        server.createContext("/generate_204", ex -> answer(ex, 204, null));
        server.start();
        System.out.println("Online stand-ins on http://127.0.0.1:" + port + ", records in " + records);
    }

    /** Appends the request body to the file, followed by a separator line. */
    static synchronized void record(String file, HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        Files.write(records.resolve(file), body, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        Files.write(records.resolve(file), "\n----\n".getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
    }

    static void answer(HttpExchange ex, int code, String body) throws IOException {
        ex.getRequestBody().readAllBytes();
        if (body == null) {
            ex.sendResponseHeaders(code, -1);
        } else {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }
}
