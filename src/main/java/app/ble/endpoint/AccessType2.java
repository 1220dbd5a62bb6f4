/*
 * Assigns each access type a fixed integer returned by getValue; values run 0 to 10 in declaration
 * order, so ordinal and value agree.
 */
package app.ble.endpoint;

public enum AccessType2 {

    UNRESTRICTED(0),

    YEAR_DAY_SCHEDULE(1),

    WEEK_DAY_SCHEDULE(2),

    PROGRAMMING(3),

    NON_ACCESS(4),

    FORCED(5),

    DISPOSABLE(6),

    EXPIRING(7),

    SCHEDULE_RESTRICTED(8),

    REMOTE_ONLY(9),

    UNKNOWN(10);

    private AccessType2(final int value) {
        this.value = value;
    }

    private final int value;

    public final int getValue() {
        return value;
    }
}
