/*
 * Turns a picked time into epoch seconds. The minute is floored to a multiple of fifteen, and the
 * date is taken from the stored epoch second in the system default zone. The combined value from
 * DateTimeUtil.epochSecondOf goes to onTimeSelected.
 */
package accesscode.wifi.flow;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

import app.accesscode.DateTimeUtil;

public final class QuarterHourTimeCallback extends qh.l_2 implements ph.l_2 {

    public final long epochSecond;

    public final kotlin.jvm.functions.Function1<Long, kotlin.Unit> onTimeSelected;

    public QuarterHourTimeCallback(long epochSecond, kotlin.jvm.functions.Function1<? super Long, kotlin.Unit> onTimeSelected) {
        super(1);
        this.epochSecond = epochSecond;
        this.onTimeSelected = (kotlin.jvm.functions.Function1<Long, kotlin.Unit>) onTimeSelected;
    }

    @Override
    public final Object invoke(Object obj) {
        LocalTime time = (LocalTime) obj;
        qh.k_2.g(time, "time");
        int hour = time.getHour();
        int minute = time.getMinute();
        int step = 15;
        int quarter = 0;
        // For a picked 09:14 the quarter is 0, giving 09:00; for 09:15 it is 1, giving 09:15, so a
        // minute already on a boundary stays put.
        if (minute >= 0) {
            step = 15;
            quarter = minute / 15;
        } else {
            quarter = minute / step;
            // round towards negative infinity (floor division)
            if (((minute ^ step) < 0) && quarter * step != minute) {
                quarter--;
            }
        }
        // The hour is kept as given, so rounding never moves into the previous hour.
        LocalTime of = LocalTime.of(hour, quarter * step);
        qh.k_2.f(of, "of(time.hour, time.minute.floorDiv(15).times(15))");
        long seconds = this.epochSecond;
        Instant ofEpochSecond = Instant.ofEpochSecond(seconds);
        ZoneId systemDefault = ZoneId.systemDefault();
        LocalDateTime ofInstant = LocalDateTime.ofInstant(ofEpochSecond, systemDefault);
        // The date comes from the stored second alone, so a picked time that is earlier than that
        // second's time of day still lands on the same day.
        qh.k_2.f(ofInstant, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
        this.onTimeSelected.invoke(Long.valueOf(DateTimeUtil.epochSecondOf(LocalDateTime.of(ofInstant.toLocalDate(), of))));
        return dh.q_2.a;
    }
}
