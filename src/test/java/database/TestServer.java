package database;

import app.DatabaseConfig;

/** Points the program at the project's test server (scripts/db.sh start): 127.0.0.1:3309, database apotek. */
public final class TestServer {

    public static void connect() {
        DatabaseConfig.dbHost = "127.0.0.1";
        DatabaseConfig.dbPort = "3309";
        DatabaseConfig.dbName = "apotek";
        DatabaseConfig.dbUser = "apotek";
        DatabaseConfig.dbPass = "apotek";
        DatabaseConfig.dbOptions = "";
    }
}
