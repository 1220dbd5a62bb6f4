/*
 * Maps UNLOCKED, LOCKED and UNKNOWN to 0, 1 and 2, matching their ordinals.
 */
package app.ble.endpoint;

public enum LockState {

    UNLOCKED(0),

    LOCKED(1),

    UNKNOWN(2);

    private LockState(final int value) {
        this.value = value;
    }

    private final int value;

    public final int getValue() {
        return value;
    }
}
