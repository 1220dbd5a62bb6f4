/*
 * Lock states with int codes: CLOSE 0, OPEN 1, NOT_SUPPORT 0xFF, read through getValue.
 */
package app.ble.endpoint;

public enum LockState3 {
    CLOSE(0),
    OPEN(1),
    NOT_SUPPORT(0xFF);

    private final int value;

    LockState3(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
