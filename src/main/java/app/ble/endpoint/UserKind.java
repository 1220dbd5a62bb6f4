/*
 * Maps CREDENTIAL to 0 and USER to 1 through getValue.
 */
package app.ble.endpoint;

public enum UserKind {

    CREDENTIAL(0),

    USER(1);

    private UserKind(final int value) {
        this.value = value;
    }

    private final int value;

    public final int getValue() {
        return value;
    }
}
