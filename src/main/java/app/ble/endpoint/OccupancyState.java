/*
 * OCCUPIED_DISABLED (3) is declared before UNKNOWN (2), so for those two constants ordinal() and
 * getValue differ.
 */
package app.ble.endpoint;

public enum OccupancyState {

    AVAILABLE(0),

    OCCUPIED_ENABLED(1),

    OCCUPIED_DISABLED(3),

    UNKNOWN(2);

    private OccupancyState(final int value) {
        this.value = value;
    }

    private final int value;

    public final int getValue() {
        return value;
    }
}
