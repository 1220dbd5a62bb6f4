/*
 * Turns a picked date into epoch seconds by keeping the time of day of epochSeconds, or of the
 * current moment when epochSeconds is 0, and hands the result to onResult. When the uiState given
 * at construction has isConnected set, it then calls b(true) on onRangeConfirmed.
 */
package access.sync;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

import app.accesscode.DateTimeUtil;
import nf.r_2;
import app.usercode.AccessUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateToEpochWithTime extends Lambda implements Function1 {
    public final long epochSeconds;
    public final Function1<Long, Unit> onResult;
    public final AccessUiState selection;
    public final r_2 onRangeConfirmed;

    public DateToEpochWithTime(long epochSeconds, Function1<? super Long, Unit> onResult, AccessUiState uiState, r_2 dialogHelper) {
        super(1);
        this.epochSeconds = epochSeconds;
        this.onResult = (Function1<Long, Unit>) onResult;
        selection = uiState;
        onRangeConfirmed = dialogHelper;
    }

    @Override
    public final Object invoke(Object obj) {
        LocalDate date = (LocalDate) obj;
        Intrinsics.checkNotNullParameter(date, "date");
        // Keep the stored time of day, or the current one when none is stored.
        LocalDateTime existingTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(this.epochSeconds != 0 ? this.epochSeconds : Instant.now().getEpochSecond()), ZoneId.systemDefault());
        Intrinsics.checkNotNullExpressionValue(existingTime, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
        // Only the date changes. A stored value at 14:30 with a picked date gives that date at
        // 14:30 with the stored seconds, and a stored value of exactly 0 is treated as now.
        long epoch = DateTimeUtil.epochSecondOf(LocalDateTime.of(date, existingTime.toLocalTime()));
        onResult.invoke(Long.valueOf(epoch));
        // The check reads the state captured at construction, not a fresh one.
        if (selection.isConnected) {
            onRangeConfirmed.b(true);
        }
        return Unit.INSTANCE;
    }
}
