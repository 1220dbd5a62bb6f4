/*
 * Tests a candidate day: it passes only when it falls on or after both the day containing
 * startEpochSeconds in the system zone and today.
 */
package access.sync;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateInRangePredicate extends Lambda implements Function1 {
    public final long startEpochSeconds;

    public DateInRangePredicate(long startEpochSeconds) {
        super(1);
        this.startEpochSeconds = startEpochSeconds;
    }

    @Override
    public final Object invoke(Object obj) {
        LocalDate date = (LocalDate) obj;
        Intrinsics.checkNotNullParameter(date, "it");
        // Both bounds are recomputed on each call. If the start lies three days ahead, today and
        // the next two days fail. If the start lies in the past, only the today bound decides.
        return Boolean.valueOf(date.compareTo(LocalDateTime.ofInstant(Instant.ofEpochSecond(startEpochSeconds), ZoneId.systemDefault()).toLocalDate()) >= 0 && date.compareTo(LocalDateTime.now(ZoneId.systemDefault()).toLocalDate()) >= 0);
    }
}
