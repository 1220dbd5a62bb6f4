/*
 * Handles a picked time. It rounds the minutes down to the quarter hour and drops seconds, then
 * puts that time on the local date of the stored epoch second in the system zone. It passes the
 * resulting epoch second to onTimeSelected.
 */
package app.accesscode;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import qh.Intrinsics;
import qh.Lambda;

public final class QuarterHourTimeSelector extends Lambda implements Function1 {
    public final long epochSecond;

    public final Function1<Long, Unit> onTimeSelected;

    public QuarterHourTimeSelector(long epochSecond, Function1<? super Long, Unit> onTimeSelected) {
        super(1);
        this.epochSecond = epochSecond;
        this.onTimeSelected = (Function1<Long, Unit>) onTimeSelected;
    }

    @Override
    public final Object invoke(Object object) {
        LocalTime s;
        int hour;
        int minute;
        LocalTime quarterHourTime;
        LocalDateTime selectedDateTime;
        long epochSeconds;
        s = (LocalTime) object;
        Intrinsics.checkNotNullParameter(s, "time");
        hour = s.getHour();
        // Minutes are never negative, so integer division rounds down: 44/15 is 2, times 15 is 30;
        // 59 becomes 45 and 0 to 14 become 0.
        minute = s.getMinute() / 15 * 15;
        // With only hour and minute given, seconds and nanoseconds become zero, e.g. 10:44:37
        // becomes 10:30:00.
        quarterHourTime = LocalTime.of(hour, minute);
        Intrinsics.checkNotNullExpressionValue(quarterHourTime, "of(time.hour, time.minute.floorDiv(15).times(15))");
        // Only the date of the stored instant is kept; its own time of day is replaced by the
        // rounded one.
        selectedDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(this.epochSecond), ZoneId.systemDefault())
                ;
        Intrinsics.checkNotNullExpressionValue(selectedDateTime, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");

        epochSeconds = DateTimeUtil
                .epochSecondOf(LocalDateTime.of(selectedDateTime.toLocalDate(), quarterHourTime));

        this.onTimeSelected.invoke(epochSeconds);
        return Unit.INSTANCE;
    }
}
