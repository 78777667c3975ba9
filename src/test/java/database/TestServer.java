package database;

import app.DatabaseConfig;

/**
 * Points the program at the project's test server (scripts/db.sh start): 127.0.0.1:3309, database apotek;
 * -Dtest.db.port=N points it at a server started with DB_PORT=N.
 */
public final class TestServer {

    public static void connect() {
        DatabaseConfig.dbHost = "127.0.0.1";
        DatabaseConfig.dbPort = System.getProperty("test.db.port", "3309");
        DatabaseConfig.dbName = "apotek";
        DatabaseConfig.dbUser = "apotek";
        DatabaseConfig.dbPass = "apotek";
        DatabaseConfig.dbOptions = "";
    }
}
