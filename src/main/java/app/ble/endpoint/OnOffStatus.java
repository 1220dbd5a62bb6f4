package app.ble.endpoint;

/** An on/off setting of the lock as its settings carry it: 1 is on (OPEN), 0 is off. */
public enum OnOffStatus {

    CLOSE(0),

    OPEN(1);

    private OnOffStatus(final int value) {
        this.value = value;
    }

    private final int value;

    public final int getValue() {
        return value;
    }
}
