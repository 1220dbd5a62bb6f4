/*
 * Maps a picked LocalTime to a quarter-hour slot of the day, from 0 to 95, and passes it to
 * onQuarterSelected. It then compares the slot with currentIndex. If uiState reports a connection
 * and the new slot is later, it calls dialogHelper.b(true).
 */
package app.velnonia.user;

import nf.r_2;
import app.usercode.AccessUiState;
import java.time.LocalTime;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Converts a picked time into its quarter-hour index of the day.
public final class QuarterHourSelector extends Lambda implements Function1 {

    public final Function1<Integer, Unit> onQuarterSelected;
    public final AccessUiState uiState;
    /**
     * This value is captured at construction, so the comparison uses the slot known when this
     * lambda was built.
     */
    public final int currentIndex;
    public final r_2 dialogHelper;

    public QuarterHourSelector(Function1<? super Integer, Unit> function1, AccessUiState accessUiState, int i, r_2 dialogHelper) {
        super(1);
        this.onQuarterSelected = (Function1<Integer, Unit>) function1;
        this.uiState = accessUiState;
        this.currentIndex = i;
        this.dialogHelper = dialogHelper;
    }

    @Override
    public final Object invoke(Object obj) {
        LocalTime localTime = (LocalTime) obj;
        Intrinsics.checkNotNullParameter(localTime, "it");
        // Each hour spans four slots, so 14:37 starts at 56.
        int hourQuarters = localTime.getHour() * 4;
        int minute = localTime.getMinute();
        // 37 / 15 gives 2, so 14:37 lands in slot 58.
        int i = minute / 15;
        // floor division of the minutes into quarter hours
        if ((minute ^ 15) < 0 && i * 15 != minute) {
            i--;
        }
        // 00:00 gives 0 and 23:59 gives 92 + 3 = 95.
        int index = hourQuarters + i;
        this.onQuarterSelected.invoke(Integer.valueOf(index));
        // The callback has already run at this point. With currentIndex 40 and slot 58 the call
        // below is made, while an equal or earlier slot skips it.
        if (this.uiState.isConnected && this.currentIndex < index) {
            this.dialogHelper.b(true);
        }
        return Unit.INSTANCE;
    }
}
