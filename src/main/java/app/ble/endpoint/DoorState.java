/*
 * Maps OPEN to 0 and CLOSE to 1, the reverse of LatchState, and NOT_SUPPORT to 255.
 */
package app.ble.endpoint;

public enum DoorState {

    OPEN(0),

    CLOSE(1),

    NOT_SUPPORT(255);

    private DoorState(final int value) {
        this.value = value;
    }

    private final int value;

    public final int getValue() {
        return value;
    }
}
