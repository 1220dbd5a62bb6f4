/*
 * Handles a picked date by keeping the time of day from a stored epoch second, or from the current
 * moment when that second is zero, and joining it to the picked date. The joined value, converted
 * by DateTimeUtil.epochSecondOf, goes to onDateTimeSelected. After that, it calls b(true) on
 * dialogState when the captured uiState has isConnected set.
 */
package accesscode.wifi.flow;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

import app.accesscode.DateTimeUtil;
import app.usercode.AccessUiState;

public final class DateTimeSelectedCallback extends qh.l_2 implements ph.l_2 {

    public final long selectedEpochSecond;

    public final kotlin.jvm.functions.Function1<Long, kotlin.Unit> onDateTimeSelected;

    /**
     * The reference is fixed at construction and is read only for isConnected after the callback
     * has run.
     */
    public final AccessUiState uiState;

    public final nf.r_2 dialogState;

    public DateTimeSelectedCallback(long selectedEpochSecond, kotlin.jvm.functions.Function1<? super Long, kotlin.Unit> onDateTimeSelected,
            AccessUiState uiState, nf.r_2 dialogState) {
        super(1);
        this.selectedEpochSecond = selectedEpochSecond;
        this.onDateTimeSelected = (kotlin.jvm.functions.Function1<Long, kotlin.Unit>) onDateTimeSelected;
        this.uiState = uiState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj) {
        LocalDate date = (LocalDate) obj;
        qh.k_2.g(date, "date");
        long epochSecond = Instant.now().getEpochSecond();
        long seconds = this.selectedEpochSecond;
        // Zero means no time was chosen: with now at 14:37:20 and a picked date, the result is
        // that date at 14:37:20.
        if (seconds == 0) {
            seconds = epochSecond;
        }
        Instant ofEpochSecond = Instant.ofEpochSecond(seconds);
        ZoneId systemDefault = ZoneId.systemDefault();
        LocalDateTime ofInstant = LocalDateTime.ofInstant(ofEpochSecond, systemDefault);
        qh.k_2.f(ofInstant, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
        this.onDateTimeSelected.invoke(Long.valueOf(DateTimeUtil.epochSecondOf(LocalDateTime.of(date, ofInstant.toLocalTime()))));
        if (this.uiState.isConnected) {
            this.dialogState.b(true);
        }
        return dh.q_2.a;
    }
}
