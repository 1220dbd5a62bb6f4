/*
 * Maps EXIT, START and UPDATE to 0, 1 and 2 through getValue, in declaration order.
 */
package app.ble.endpoint;

public enum TokenUpdateAction {

    EXIT(0),

    START(1),

    UPDATE(2);

    private TokenUpdateAction(final int value) {
        this.value = value;
    }

    private final int value;

    public final int getValue() {
        return value;
    }
}
