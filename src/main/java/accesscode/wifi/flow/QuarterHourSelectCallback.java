/*
 * Converts a picked LocalTime into a quarter-hour slot and reports it through onSelected. Then, if
 * the UI state says a connection exists and the slot lies after referenceIndex, it calls b(true)
 * on dialogHelper.
 */
package accesscode.wifi.flow;

import java.time.LocalTime;

import app.usercode.AccessUiState;
import nf.r_2;
import kotlin.jvm.functions.Function1;
import qh.Lambda;
import qh.Intrinsics;
import kotlin.Unit;

public final class QuarterHourSelectCallback extends Lambda implements Function1 {

    public final Function1<Integer, Unit> onSelected;

    public final AccessUiState uiState;

    /**
     * The slot the new choice is compared against; only a strictly larger slot triggers the
     * dialogHelper call.
     */
    public final int referenceIndex;

    public final r_2 dialogHelper;

    public QuarterHourSelectCallback(Function1<? super Integer, Unit> function1, AccessUiState accessUiState, int i, r_2 dialogHelper) {
        super(1);
        this.onSelected = (Function1<Integer, Unit>) function1;
        this.uiState = accessUiState;
        this.referenceIndex = i;
        this.dialogHelper = dialogHelper;
    }

    @Override
    public Object invoke(Object it) {
        LocalTime time = (LocalTime) it;
        Intrinsics.checkNotNullParameter(time, "it");
        // index of the quarter-hour slot within the day (floor division of the minutes)
        int hourSlots = time.getHour() * 4;
        int minute = time.getMinute();
        int quarter = minute / 15;
        int selectedTo = hourSlots + ((minute ^ 0xf) < 0 && quarter * 15 != minute ? quarter - 1 : quarter);
        this.onSelected.invoke(selectedTo);
        // onSelected runs before this check regardless of its outcome. Example: with
        // referenceIndex 40, choosing 10:15 gives slot 41, so b(true) is called when isConnected
        // is true.
        if (this.uiState.isConnected && this.referenceIndex < selectedTo) {
            this.dialogHelper.b(true);
        }
        return Unit.INSTANCE;
    }
}
