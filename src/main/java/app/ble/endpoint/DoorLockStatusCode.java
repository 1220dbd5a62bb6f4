/*
 * Declares only one constant, NOT_SUPPORT, whose getValue returns 65535.
 */
package app.ble.endpoint;

public enum DoorLockStatusCode {

    NOT_SUPPORT(65535);

    private DoorLockStatusCode(final int value) {
        this.value = value;
    }

    private final int value;

    public final int getValue() {
        return value;
    }
}
