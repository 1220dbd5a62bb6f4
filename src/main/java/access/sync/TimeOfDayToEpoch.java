/*
 * Converts a picked time to epoch seconds. It floors the minutes to a multiple of 15, keeps the
 * calendar day of epochSeconds in the system zone, and passes the combined value to onResult.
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

public final class TimeOfDayToEpoch extends Lambda implements Function1 {
    public final long epochSeconds;
    public final Function1<Long, Unit> onResult;

    public TimeOfDayToEpoch(long epochSeconds, Function1<? super Long, Unit> onResult) {
        super(1);
        this.epochSeconds = epochSeconds;
        this.onResult = (Function1<Long, Unit>) onResult;
    }

    @Override
    public final Object invoke(Object obj) {
        LocalTime timeOfDay = (LocalTime) obj;
        Intrinsics.checkNotNullParameter(timeOfDay, "time");
        // For example, 08:44:59 becomes 08:30:00 and 08:45:00 stays 08:45:00. The two-argument
        // LocalTime.of leaves seconds at zero.
        LocalTime quarterAligned = LocalTime.of(timeOfDay.getHour(), Math.floorDiv(timeOfDay.getMinute(), 15) * 15);
        Intrinsics.checkNotNullExpressionValue(quarterAligned, "of(time.hour, time.minute.floorDiv(15).times(15))");
        LocalDateTime existingDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSeconds), ZoneId.systemDefault());
        Intrinsics.checkNotNullExpressionValue(existingDateTime, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
        // Only the time of day is replaced; the stored date is kept as it is.
        long epoch = DateTimeUtil.epochSecondOf(LocalDateTime.of(existingDateTime.toLocalDate(), quarterAligned));
        onResult.invoke(Long.valueOf(epoch));
        return Unit.INSTANCE;
    }
}
