/*
 * Maps a state byte to three states: 0 not protruding, 1 protruding, 255 unsupported.
 */
package app.ble.endpoint;

public enum ProtrudeState {

    NOT_PROTRUDE(0),

    PROTRUDE(1),

    NOT_SUPPORT(255);

    private ProtrudeState(final int value) {
        this.value = value;
    }

    private final int value;

    public final int getValue() {
        return value;
    }
}
