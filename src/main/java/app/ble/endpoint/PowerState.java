/*
 * Has the same constants and values as PowerLevel: NORMAL 0, WEAK_CURRENT 1 and DANGEROUS 2.
 */
package app.ble.endpoint;

public enum PowerState {

    NORMAL(0),

    WEAK_CURRENT(1),

    DANGEROUS(2);

    private PowerState(final int value) {
        this.value = value;
    }

    private final int value;

    public final int getValue() {
        return value;
    }
}
