package app.ble.endpoint;

/**
 * The days of the week, Sunday first, each with its bit in a weekday mask (Sunday is the highest
 * of seven bits, Saturday the lowest).
 */
public enum WeekDay {

    SUNDAY(64),

    MONDAY(32),

    TUESDAY(16),

    WEDNESDAY(8),

    THURSDAY(4),

    FRIDAY(2),

    SATURDAY(1);

    private WeekDay(final int value) {
        this.value = value;
    }

    private final int value;

    public final int getValue() {
        return value;
    }
}
