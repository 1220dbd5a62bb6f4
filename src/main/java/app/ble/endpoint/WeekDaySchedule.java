/*
 * Describes one weekly time window: a status, a day mask, and start and end hour and minute, all
 * fixed in the constructor. equals and hashCode cover all six ints in declaration order. Because
 * List equality and hashing defer to the elements, these methods let the schedule lists held in
 * UserResponse compare and hash by content.
 */
package app.ble.endpoint;

import formatting.ObjectFormatter;
import hashing.IntHashCombiner;

public final class WeekDaySchedule {
    public final int status;
    public final int dayMask;
    public final int startHour;
    public final int startMinute;
    public final int endHour;
    public final int endMinute;


    /**
     * No check limits hours or minutes or requires the start to come before the end; every int is
     * stored as given.
     */
    public WeekDaySchedule(
            int status,
            int dayMask,
            int startHour,
            int startMinute,
            int endHour,
            int endMinute
    ) {
        this.status = status;
        this.dayMask = dayMask;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof WeekDaySchedule)) return false;
        WeekDaySchedule other = (WeekDaySchedule) o;
        if (this.status != other.status) return false;
        if (this.dayMask != other.dayMask) return false;
        if (this.startHour != other.startHour) return false;
        if (this.startMinute != other.startMinute) return false;
        if (this.endHour != other.endHour) return false;
        return this.endMinute == other.endMinute;
    }

    @Override
    public int hashCode() {
        // Starts from status times 31; endMinute is added last without a multiply, so it shifts
        // the hash by exactly its own value.
        int result = Integer.hashCode(this.status) * 31;
        result = IntHashCombiner.combine(this.dayMask, result, 31);
        result = IntHashCombiner.combine(this.startHour, result, 31);
        result = IntHashCombiner.combine(this.startMinute, result, 31);
        result = IntHashCombiner.combine(this.endHour, result, 31);
        return Integer.hashCode(this.endMinute) + result;
    }

    @Override
    public String toString() {
        return ObjectFormatter.finish(new StringBuilder("WeekDaySchedule(status=").append(this.status)
                .append(", dayMask=").append(this.dayMask).append(", startHour=").append(this.startHour)
                .append(", startMinute=").append(this.startMinute).append(", endHour=").append(this.endHour)
                .append(", endMinute="), this.endMinute, "");
    }
}
