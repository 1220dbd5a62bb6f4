/*
 * Joins a picked date with a time of day and hands the result, converted by
 * DateTimeUtil.epochSecondOf, to onDateTimeSelected. It then calls b(true) on dialogState if the
 * captured uiState is connected. The time comes from the stored epoch second, or, when that is
 * zero, from the moment fifteen minutes ahead.
 */
package accesscode.wifi.flow;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

import app.accesscode.DateTimeUtil;
import app.usercode.AccessUiState;

public final class DefaultDateTimeCallback extends qh.l_2 implements ph.l_2 {

    public final long selectedEpochSecond;

    public final kotlin.jvm.functions.Function1<Long, kotlin.Unit> onDateTimeSelected;

    public final AccessUiState uiState;

    public final nf.r_2 dialogState;

    public DefaultDateTimeCallback(long selectedEpochSecond, kotlin.jvm.functions.Function1<? super Long, kotlin.Unit> onDateTimeSelected,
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
        // defaults to fifteen minutes from now when no time was chosen yet
        long epochSecond = ZonedDateTime.of(LocalDateTime.now(ZoneId.systemDefault()).plus(15L, ChronoUnit.MINUTES), ZoneId.systemDefault()).toInstant().getEpochSecond();
        long seconds = this.selectedEpochSecond;
        if (seconds == 0) {
            seconds = epochSecond;
        }
        Instant ofEpochSecond = Instant.ofEpochSecond(seconds);
        ZoneId systemDefault = ZoneId.systemDefault();
        // Only the time of day survives: at 23:50 the fallback is 00:05 on the next day, yet the
        // picked date is kept, so picking today gives today at 00:05.
        LocalDateTime ofInstant = LocalDateTime.ofInstant(ofEpochSecond, systemDefault);
        qh.k_2.f(ofInstant, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
        this.onDateTimeSelected.invoke(Long.valueOf(DateTimeUtil.epochSecondOf(LocalDateTime.of(date, ofInstant.toLocalTime()))));
        // dialogState.b(true) runs only after onDateTimeSelected returns, and not at all when
        // isConnected is false.
        if (this.uiState.isConnected) {
            this.dialogState.b(true);
        }
        return dh.q_2.a;
    }
}
