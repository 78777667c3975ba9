package sync;

import network.OnlineSettings;

/**
 * The remote database of the online sync. The code keeps the real server's settings as hidden
 * strings; they are not decoded here: the settings of Online.ini (lines 2-6) take their place.
 * urlParameters is appended to the URL as it is, so it starts with "&".
 */
final class RemoteDbConfig {
    static final String host = OnlineSettings.line(1);
    static final String port = OnlineSettings.line(2);
    static final String user = OnlineSettings.line(3);
    static final String password = OnlineSettings.line(4);
    static final String urlParameters = OnlineSettings.line(5);
}
