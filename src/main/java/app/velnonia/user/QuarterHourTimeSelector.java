/*
 * Turns a picked time of day into an epoch second on the date of the stored epochSecond. The
 * minute is rounded down to a quarter hour, and the date comes from epochSecond in the system
 * default zone. The combined date-time goes through DateTimeUtil.epochSecondOf, and the result is
 * passed to onTimeSelected.
 */
package app.velnonia.user;

import app.accesscode.DateTimeUtil;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

public final class QuarterHourTimeSelector extends qh.l_2 implements ph.l_2 {

    public final long epochSecond;
    /**
     * Receives the computed epoch second once per invoke.
     */
    public final ph.l_2<Long, dh.q_2> onTimeSelected;

    public QuarterHourTimeSelector(long epochSecond, ph.l_2<? super Long, dh.q_2> onTimeSelected) {
        super(1);
        this.epochSecond = epochSecond;
        this.onTimeSelected = (ph.l_2<Long, dh.q_2>) onTimeSelected;
    }

    @Override
    public final Object invoke(Object input) {
        LocalTime localTime = (LocalTime) input;
        qh.k_2.g(localTime, "time");
        int hour = localTime.getHour();
        int minute = localTime.getMinute();
        // Round the minute down to a multiple of 15
        int step = 15;
        int quarter = minute / 15;
        // Floor-division correction that applies only when minute is negative and not a multiple
        // of 15. For example, 14:37 gives quarter 2 and so 14:30.
        if (((minute ^ 15) < 0) && step * quarter != minute) {
            quarter--;
        }
        LocalTime localTimeOf = LocalTime.of(hour, step * quarter);
        qh.k_2.f(localTimeOf, "of(time.hour, time.minute.floorDiv(15).times(15))");
        // Only the date of this value is kept; its time of day is replaced by the rounded picked
        // time.
        LocalDateTime dateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(this.epochSecond),
                ZoneId.systemDefault());
        qh.k_2.f(dateTime, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
        long selectedEpochSecond = DateTimeUtil.epochSecondOf(LocalDateTime.of(dateTime.toLocalDate(), localTimeOf));
        this.onTimeSelected.invoke(selectedEpochSecond);
        return dh.q_2.a;
    }
}
