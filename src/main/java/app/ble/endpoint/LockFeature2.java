/*
 * Lock features as int codes: LOCK_STATE is 0x01 and SECURITY_BOLT is 0x02.
 */
package app.ble.endpoint;

public enum LockFeature2 {
    LOCK_STATE(0x01),
    SECURITY_BOLT(0x02);

    private final int value;

    LockFeature2(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
