/*
 * Maps handle side to codes 160 right, 161 left, 162 unknown, and 255 unsupported.
 */
package app.ble.endpoint;

public enum HandleDirection {
    RIGHT(160),
    LEFT(161),
    UNKNOWN(162),
    NOT_SUPPORT(255);
    
    private final int value;

    private HandleDirection(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
