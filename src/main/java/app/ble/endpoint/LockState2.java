/*
 * Maps lock state to integer codes: 0 unlocked, 1 locked, 2 unknown.
 */
package app.ble.endpoint;

public enum LockState2 {
    UNLOCKED(0),
    LOCKED(1),
    UNKNOWN(2);
    
    private final int value;

    private LockState2(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
