/*
 * Maps each control level to an int code; OPEN and HIGH_VOICE share 100, and NOT_SUPPORT is 0xFF.
 */
package app.ble.endpoint;

public enum ControlLevel {
    CLOSE(0),
    OPEN(100),
    LOW_VOICE(50),
    HIGH_VOICE(100),
    NOT_SUPPORT(0xFF);

    private final int value;

    ControlLevel(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
