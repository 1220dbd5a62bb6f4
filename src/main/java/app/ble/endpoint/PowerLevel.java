/*
 * Maps NORMAL, WEAK_CURRENT and DANGEROUS to 0, 1 and 2; PowerState declares the same pairs.
 */
package app.ble.endpoint;

public enum PowerLevel {

    NORMAL(0),

    WEAK_CURRENT(1),

    DANGEROUS(2);

    private PowerLevel(final int value) {
        this.value = value;
    }

    private final int value;

    public final int getValue() {
        return value;
    }
}
