/*
 * Names the two directions in which a connection's state can change.
 */
package connection;

public enum ConnectionChange {
    OFFLINE_TO_ONLINE,
    ONLINE_TO_OFFLINE
}
