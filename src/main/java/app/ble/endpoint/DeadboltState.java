/*
 * Maps CLOSE to 0, OPEN to 1 and NOT_SUPPORT to 255 through getValue.
 */
package app.ble.endpoint;

public enum DeadboltState {

    CLOSE(0),

    OPEN(1),

    NOT_SUPPORT(255);

    private DeadboltState(final int value) {
        this.value = value;
    }

    private final int value;

    public final int getValue() {
        return value;
    }
}
