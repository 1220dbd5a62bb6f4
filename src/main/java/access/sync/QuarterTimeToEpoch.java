/*
 * Converts a picked time to epoch seconds. It rounds the minutes down to a quarter hour, pairs the
 * result with the calendar day of epochSeconds in the system zone, and passes the epoch value to
 * onResult.
 */
package access.sync;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

import app.accesscode.DateTimeUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuarterTimeToEpoch extends Lambda implements Function1 {
    public final long epochSeconds;
    public final Function1<Long, Unit> onResult;

    public QuarterTimeToEpoch(long epochSeconds, Function1<? super Long, Unit> onResult) {
        super(1);
        this.epochSeconds = epochSeconds;
        this.onResult = (Function1<Long, Unit>) onResult;
    }

    @Override
    public final Object invoke(Object obj) {
        LocalTime time = (LocalTime) obj;
        Intrinsics.checkNotNullParameter(time, "time");
        // For example, 10:37:45 becomes 10:30:00. LocalTime.of with only hour and minute also
        // drops the seconds, so every result lands exactly on a quarter hour.
        LocalTime quarterAligned = LocalTime.of(time.getHour(), Math.floorDiv(time.getMinute(), 15) * 15);
        Intrinsics.checkNotNullExpressionValue(quarterAligned, "of(time.hour, time.minute.floorDiv(15).times(15))");
        LocalDateTime epochDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSeconds), ZoneId.systemDefault());
        Intrinsics.checkNotNullExpressionValue(epochDateTime, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
        // The day comes from epochSeconds as given, so only the time of day moves and the date
        // stays where it was.
        long epoch = DateTimeUtil.epochSecondOf(LocalDateTime.of(epochDateTime.toLocalDate(), quarterAligned));
        onResult.invoke(Long.valueOf(epoch));
        return Unit.INSTANCE;
    }
}
