/*
 * Converts a picked LocalDate into epoch seconds, keeping the time of day from the current
 * selection. When nothing is selected yet (selectedEpochSecond is 0), the time of day comes from
 * now plus 15 minutes. onDateSelected receives the result, and dateDialog.b(true) is called only
 * when the captured state is connected.
 */
package app.accesscode;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

import nf.r_2;
import app.usercode.AccessUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateSelectionHandler extends Lambda implements Function1 {
    public final long selectedEpochSecond;
    public final Function1<Long, Unit> onDateSelected;
    public final AccessUiState state;
    public final r_2 dateDialog;

    public DateSelectionHandler(long selectedEpochSecond, Function1<? super Long, Unit> onDateSelected, AccessUiState state,
            r_2 dateDialog) {
        super(1);
        this.selectedEpochSecond = selectedEpochSecond;
        this.onDateSelected = (Function1<Long, Unit>) onDateSelected;
        this.state = state;
        this.dateDialog = dateDialog;
    }

    @Override
    public final Object invoke(Object object) {
        LocalDate localDate = (LocalDate) object;
        Intrinsics.checkNotNullParameter(localDate, "date");
        // With no selection at local 10:50, the default time of day is 11:05. At 23:50 it becomes
        // 00:05, and only that time is kept, on the picked date.
        long defaultEpochSecond = ZonedDateTime.of(LocalDateTime.now(ZoneId.systemDefault()).plus(15L, ChronoUnit.MINUTES),
                ZoneId.systemDefault()).toInstant().getEpochSecond();
        long selected = this.selectedEpochSecond;
        LocalDateTime time = LocalDateTime.ofInstant(Instant.ofEpochSecond(selected != 0L ? selected : defaultEpochSecond),
                ZoneId.systemDefault());
        Intrinsics.checkNotNullExpressionValue(time, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
        // The picked calendar date combined with the chosen time of day, for example the picked
        // date at 11:05, goes to DateTimeUtil.epochSecondOf.
        long epochSecond = DateTimeUtil.epochSecondOf(LocalDateTime.of(localDate, time.toLocalTime()));
        this.onDateSelected.invoke(epochSecond);
        if (this.state.isConnected) {
            this.dateDialog.b(true);
        }
        return Unit.INSTANCE;
    }
}
