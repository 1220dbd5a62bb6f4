/*
 * Holds one year-day schedule row for a user index on a thing: a status, a start and an end stored
 * as longs, plus a row id. The shorter constructor delegates with id 0. equals, hashCode and
 * toString all read all six fields.
 */
package app.accessory;

import b4.r_2;
import kotlin.jvm.internal.Intrinsics;
import n2.c_2;
import r.g2_2;

public final class LocalYearDaySchedule {

    public final long id;

    public final String thingName;

    public final int userIndex;

    public final int status;

    /**
     * start and end are plain longs with no order check, so end may be smaller than start.
     */
    public final long start;

    public final long end;

    public LocalYearDaySchedule(long id, String thingName, int userIndex, int status, long start, long end) {
        // thingName is the only field checked; null throws.
        Intrinsics.checkNotNullParameter(thingName, "thingName");
        this.id = id;
        this.thingName = thingName;
        this.userIndex = userIndex;
        this.status = status;
        this.start = start;
        this.end = end;
    }

    /**
     * Same as the full constructor with id fixed at 0L.
     */
    public LocalYearDaySchedule(String thingName, int userIndex, int status, long start, long end) {
        this(0L, thingName, userIndex, status, start, end);
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof LocalYearDaySchedule)) {
            return false;
        }

        final LocalYearDaySchedule other = (LocalYearDaySchedule) obj;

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

        if (start != other.start) {
            return false;
        }

        if (end != other.end) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        // Seeds with id's hash times 31, e.g. id 2 gives 62, then folds the other fields in
        // declaration order.
        int result = Long.hashCode(id) * 31;
        result = r_2.a(thingName, result, 31);
        result = c_2.a(userIndex, result, 31);
        result = c_2.a(status, result, 31);
        result = g2_2.a(start, result, 31);
        // The last field is added without a trailing multiply by 31.
        result = Long.hashCode(end) + result;

        return result;
    }

    @Override
    public final String toString() {

        // Each field is formatted with %s, so the longs print as their decimal values.
        StringBuilder builder = new StringBuilder("LocalYearDaySchedule(")
            .append(String.format("id=%s", id))
            .append(String.format(", thingName=%s", thingName))
            .append(String.format(", userIndex=%s", userIndex))
            .append(String.format(", status=%s", status))
            .append(String.format(", start=%s", start))
            .append(String.format(", end=%s", end))
            .append(")");

        return builder.toString();
    }

}
