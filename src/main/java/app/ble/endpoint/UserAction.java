package app.ble.endpoint;

/** What a user command (0x92) asks of the lock: create the user or edit it. */
public enum UserAction {

    CREATE(0),

    EDIT(1);

    private UserAction(final int value) {
        this.value = value;
    }

    private final int value;

    public final int getValue() {
        return value;
    }
}
