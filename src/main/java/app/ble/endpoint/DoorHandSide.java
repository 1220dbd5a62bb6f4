/*
 * Values start at 160, and NOT_SUPPORT is 255, so getValue never equals a constant's ordinal.
 */
package app.ble.endpoint;

public enum DoorHandSide {

    RIGHT(160),

    LEFT(161),

    UNKNOWN(162),

    NOT_SUPPORT(255);

    private DoorHandSide(final int value) {
        this.value = value;
    }

    private final int value;

    public final int getValue() {
        return value;
    }
}
