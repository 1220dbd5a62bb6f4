/*
 * Assigns the integers 0 to 3 through getValue, in declaration order, so ordinal and value agree.
 */
package app.ble.endpoint;

public enum BatteryCount {

    SINGLE(0),

    DUAL(1),

    TRI(2),

    UNKNOWN(3);

    private BatteryCount(final int value) {
        this.value = value;
    }

    private final int value;

    public final int getValue() {
        return value;
    }
}
