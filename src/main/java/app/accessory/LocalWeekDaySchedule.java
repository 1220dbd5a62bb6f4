/*
 * Holds one week-day schedule row for a user index on a thing: a status, a day mask, and start and
 * end times kept as separate hour and minute ints, plus a row id. The shorter constructor
 * delegates with id 0. equals, hashCode and toString all read all nine fields.
 */
package app.accessory;

import b4.r_2;
import kotlin.jvm.internal.Intrinsics;
import n2.c_2;

public final class LocalWeekDaySchedule {

    /**
     * 0 when built by the eight-argument constructor.
     */
    public final long id;

    public final String thingName;

    public final int userIndex;

    public final int status;

    /**
     * Stored and compared as a plain int; nothing here interprets its bits.
     */
    public final int dayMask;

    /**
     * None of the four time fields is range-checked, so a value such as 25 for an hour is stored
     * as given.
     */
    public final int startHour;

    public final int startMinute;

    public final int endHour;

    public final int endMinute;

    public LocalWeekDaySchedule(long id, String thingName, int userIndex, int status, int dayMask, int startHour, int startMinute, int endHour, int endMinute) {
        // thingName is the only reference field and the only one checked; null throws here.
        Intrinsics.checkNotNullParameter(thingName, "thingName");
        this.id = id;
        this.thingName = thingName;
        this.userIndex = userIndex;
        this.status = status;
        this.dayMask = dayMask;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    /**
     * Same as the full constructor with id fixed at 0L.
     */
    public LocalWeekDaySchedule(String thingName, int userIndex, int status, int dayMask, int startHour, int startMinute, int endHour, int endMinute) {
        this(0L, thingName, userIndex, status, dayMask, startHour, startMinute, endHour, endMinute);
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof LocalWeekDaySchedule)) {
            return false;
        }

        final LocalWeekDaySchedule other = (LocalWeekDaySchedule) obj;

        // Fields are compared in declaration order, returning false at the first difference.
        if (id != other.id) {
            return false;
        }

        if (!Intrinsics.areEqual(thingName, other.thingName)) {
            return false;
        }

        if (userIndex != other.userIndex) {
            return false;
        }

        if (status != other.status) {
            return false;
        }

        if (dayMask != other.dayMask) {
            return false;
        }

        if (startHour != other.startHour) {
            return false;
        }

        if (startMinute != other.startMinute) {
            return false;
        }

        if (endHour != other.endHour) {
            return false;
        }

        if (endMinute != other.endMinute) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        // Seeds with id's hash times 31, e.g. id 2 gives 62, then folds each remaining field in
        // declaration order.
        int result = Long.hashCode(id) * 31;
        result = r_2.a(thingName, result, 31);
        result = c_2.a(userIndex, result, 31);
        result = c_2.a(status, result, 31);
        result = c_2.a(dayMask, result, 31);
        result = c_2.a(startHour, result, 31);
        result = c_2.a(startMinute, result, 31);
        result = c_2.a(endHour, result, 31);
        // The last field is added without a trailing multiply by 31.
        result = Integer.hashCode(endMinute) + result;

        return result;
    }

    @Override
    public final String toString() {

        // Each field is formatted with %s, giving e.g. "LocalWeekDaySchedule(id=0, thingName=...,
        // ..., endMinute=30)".
        StringBuilder builder = new StringBuilder("LocalWeekDaySchedule(")
            .append(String.format("id=%s", id))
            .append(String.format(", thingName=%s", thingName))
            .append(String.format(", userIndex=%s", userIndex))
            .append(String.format(", status=%s", status))
            .append(String.format(", dayMask=%s", dayMask))
            .append(String.format(", startHour=%s", startHour))
            .append(String.format(", startMinute=%s", startMinute))
            .append(String.format(", endHour=%s", endHour))
            .append(String.format(", endMinute=%s", endMinute))
            .append(")");

        return builder.toString();
    }

}
