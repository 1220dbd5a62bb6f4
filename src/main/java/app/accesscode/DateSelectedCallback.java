/*
 * Handles a picked date. It keeps the time of day of the stored epoch second, or of the current
 * instant when that is 0, and moves that time onto the picked date in the system zone. It passes
 * the resulting epoch second to onDateSelected, and calls b(true) on the dialog state only when
 * the UI state reports a connection.
 */
package app.accesscode;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

import app.usercode.AccessUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import qh.Intrinsics;
import qh.Lambda;

public final class DateSelectedCallback extends Lambda implements Function1 {
    public final long epochSecond;

    public final Function1<Long, Unit> onDateSelected;

    public final AccessUiState uiState;

    public final nf.r_2 dialogState;

    public DateSelectedCallback(long epochSecond, Function1<? super Long, Unit> onDateSelected,
              AccessUiState accessuistate, nf.r_2 dialogcontroller) {
        super(1);
        this.epochSecond = epochSecond;
        this.onDateSelected = (Function1<Long, Unit>) onDateSelected;
        this.uiState = accessuistate;
        this.dialogState = dialogcontroller;
    }

    @Override
    public final Object invoke(Object object) {
        LocalDate now;
        long epochSecond;
        long epochSecond2;
        LocalDateTime ofInstant;
        LocalTime localtime;
        LocalDateTime ofInstant2;
        long epochSecond3;
        now = (LocalDate) object;
        Intrinsics.checkNotNullParameter(now, "date");

        epochSecond2 = Instant.now()
                .getEpochSecond();

        // Zero means no stored time, so the current instant supplies the time of day; e.g. if a
        // stored value reads 09:45 locally, any picked date comes back at 09:45.
        if (0 == this.epochSecond)
            epochSecond = epochSecond2;
        else
            epochSecond = this.epochSecond;
        ofInstant = LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSecond),
                ZoneId.systemDefault());
        localtime = ofInstant.toLocalTime();

        // Only the date comes from the pick; DateTimeUtil then reads this local date-time in the
        // system zone to get the epoch second.
        ofInstant2 = LocalDateTime.of(now, localtime);

        epochSecond3 = DateTimeUtil
                .epochSecondOf(ofInstant2);

        this.onDateSelected.invoke(epochSecond3);

        // The dialog call comes after onDateSelected, so the new value has already been handed on
        // when it runs.
        if (this.uiState.isConnected) {

            this.dialogState.b(true);
        }
        return Unit.INSTANCE;
    }

}
