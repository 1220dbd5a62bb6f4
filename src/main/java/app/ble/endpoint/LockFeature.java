/*
 * Maps two lock features to integer codes, 1 for lock state and 2 for security bolt.
 */
package app.ble.endpoint;

public enum LockFeature {
    LOCK_STATE(1),
    SECURITY_BOLT(2);
    
    private final int value;

    private LockFeature(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
