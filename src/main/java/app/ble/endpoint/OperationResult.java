/*
 * Maps FAIL, SUCCESS and FULL_FAIL to 0, 1 and 2 through getValue, in declaration order.
 */
package app.ble.endpoint;

public enum OperationResult {

    FAIL(0),

    SUCCESS(1),

    FULL_FAIL(2);

    private OperationResult(final int value) {
        this.value = value;
    }

    private final int value;

    public final int getValue() {
        return value;
    }
}
