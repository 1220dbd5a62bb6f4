/*
 * Assigns the integers 0 to 6 through getValue, in declaration order, so ordinal and value agree.
 */
package app.ble.endpoint;

public enum CredentialType {

    PROGRAMMING_PIN(0),

    PIN(1),

    RFID(2),

    FINGERPRINT(3),

    FINGER_VEIN(4),

    FACE(5),

    UNKNOWN(6);

    private CredentialType(final int value) {
        this.value = value;
    }

    private final int value;

    public final int getValue() {
        return value;
    }
}
