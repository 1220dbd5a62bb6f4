/*
 * Handles a picked time. Its minutes are floored to a multiple of 15 and its seconds are cleared,
 * and the result is placed on the local date of the stored epoch second in the system zone. The
 * epoch second of that local date-time then goes to onTimeSelected.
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

public final class QuarterHourTimeSelectorAlt extends Lambda implements Function1
{
    public final long epochSecond;

    public final Function1<Long, Unit> onTimeSelected;

    public QuarterHourTimeSelectorAlt(long epochSecond, Function1<? super Long, Unit> onTimeSelected) {
        super(1);
        this.epochSecond = epochSecond;
        this.onTimeSelected = (Function1<Long, Unit>) onTimeSelected;
    }

    @Override
    public final Object invoke(Object object)
    {
        LocalTime localtime;
        int hour;
        int minute;
        LocalTime localtime2;
        localtime = (LocalTime) object;
        Intrinsics.checkNotNullParameter(localtime, "time");
        hour = localtime.getHour();
        // Floors to a quarter hour by integer division: 7 gives 0, 31 gives 30, 15 stays 15.
        minute = localtime.getMinute() / 15 * 15;
        localtime2 = LocalTime.of(hour, minute);
        Intrinsics.checkNotNullExpressionValue(localtime2, "of(time.hour, time.minute.floorDiv(15).times(15))");
        // The stored instant supplies only the date; its time of day is dropped when the date and
        // rounded time are joined below.
        LocalDateTime ofInstant = LocalDateTime.ofInstant(Instant.ofEpochSecond(this.epochSecond), ZoneId.systemDefault());
        Intrinsics.checkNotNullExpressionValue(ofInstant, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
        LocalDateTime of = LocalDateTime.of(ofInstant.toLocalDate(), localtime2);
        Function1<Long, Unit> function1 = this.onTimeSelected;
        // DateTimeUtil reads the joined value in the system zone, so the zone's daylight-saving
        // rules apply to the result.
        function1.invoke(DateTimeUtil.epochSecondOf(of));
        return Unit.INSTANCE;
    }
}
