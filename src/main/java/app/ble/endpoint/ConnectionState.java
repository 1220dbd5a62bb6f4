/*
 * Lists connection stages with no numeric codes, so only identity and declaration order tell them
 * apart.
 */
package app.ble.endpoint;

public enum ConnectionState {
    CONNECTING,
    CONNECTED,
    CONNECT_SUCCESS,
    DISCONNECTED
}
