package network;

import java.util.List;

import util.FileDialogs;

/**
 * The online settings, read from Online.ini in the working folder (written with the defaults when
 * missing), one value a line: the address that stands for the hosts of the online services (cloud
 * account and payment, activation, WhatsApp report, internet check), then host, port, user,
 * password and URL options of the online sync's remote database (sync.RemoteDbConfig). The
 * defaults point at this machine: the stand-ins of stubs/ and the second database of the
 * project's MariaDB server.
 */
public final class OnlineSettings {

    public static String iniFile = "Online.ini";
    public static String defaults = "http://127.0.0.1:18089\n127.0.0.1\n3309\napotek\napotek\n&useSSL=false&dbname=apotek_online\n";
    /** Line 1, the services' address; null until read. */
    public static String serviceAddress;
    private static List lines;

    public static String line(int index) {
        if (lines == null) {
            lines = FileDialogs.readOrCreateLines(iniFile, defaults);
        }
        return lines != null && lines.size() > index ? ((String) lines.get(index)).trim() : defaults.split("\n")[index];
    }

    /** The address with its scheme and host replaced by the configured one, its path kept. */
    public static String url(String address) {
        if (serviceAddress == null) {
            serviceAddress = line(0);
        }
        return address.replaceFirst("^[a-z]+://[^/]+", serviceAddress);
    }
}
