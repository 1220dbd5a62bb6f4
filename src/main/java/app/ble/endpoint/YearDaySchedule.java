/*
 * Holds an immutable schedule entry of a status code with start and end longs, compared field by
 * field.
 */
package app.ble.endpoint;

import hashing.LongHashCombiner;

public final class YearDaySchedule {
    public final long end;
    public final int status;
    public final long start;

    public YearDaySchedule(int status, long start, long end) {
        this.status = status;
        this.start = start;
        this.end = end;
    }

    public YearDaySchedule(long start, long end) {
        // Defaults status to OccupancyState.AVAILABLE's value. Neither constructor compares start
        // with end, so any pair is stored as given.
        this(OccupancyState.AVAILABLE.getValue(), start, end);
    }

    public final long getEnd() {
        return this.end;
    }

    public final long getStart() {
        return this.start;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YearDaySchedule)) {
            return false;
        }
        YearDaySchedule yearDaySchedule = (YearDaySchedule) obj;
        if (this.status != yearDaySchedule.status) {
            return false;
        }
        if (this.start != yearDaySchedule.start) {
            return false;
        }
        if (this.end != yearDaySchedule.end) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds start onto status times 31 through LongHashCombiner.combine, then adds
        // Long.hashCode(end). Example: end 5 contributes 5, because its high 32 bits are zero.
        return Long.hashCode(this.end) + LongHashCombiner.combine(this.start, Integer.hashCode(this.status) * 31, 31);
    }

    public String toString() {
        return "YearDaySchedule(status=" + this.status + ", start=" + this.start + ", end=" + this.end + ")";
    }
}
