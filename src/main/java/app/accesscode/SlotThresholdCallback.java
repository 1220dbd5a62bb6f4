/*
 * Converts a picked time into its quarter-hour slot and always reports that slot to the wrapped
 * callback. It then calls b(true) on the r_2 listener, but only when the captured state is
 * connected and the slot lies past the threshold.
 */
package app.accesscode;

import java.time.LocalTime;

import nf.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.usercode.AccessUiState;

public final class SlotThresholdCallback extends Lambda<Unit> implements Function1<LocalTime, Unit> {
    public final Function1<Integer, Unit> onSlot;
    /**
     * Snapshot taken at construction; later uiState changes are not seen here.
     */
    public final AccessUiState state;
    public final int thresholdSlot;
    public final r_2 listener;

    public SlotThresholdCallback(Function1<? super Integer, Unit> function1, AccessUiState accessUiState, int i, r_2 dialogHelper) {
        super(1);
        this.onSlot = (Function1<Integer, Unit>) function1;
        this.state = accessUiState;
        this.thresholdSlot = i;
        this.listener = dialogHelper;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(LocalTime localTime) {
        LocalTime localTime2 = localTime;
        // Index of the 15-minute slot within the day
        int minute = (localTime2.getHour() * 4) + (localTime2.getMinute() / 15);
        this.onSlot.invoke(Integer.valueOf(minute));
        // The comparison is strict: with a threshold of 37, 09:30 gives slot 38 and triggers,
        // while 09:15 gives 37 and does not.
        if (this.state.isConnected && this.thresholdSlot < minute) {
            this.listener.b(true);
        }
        return Unit.INSTANCE;
    }
}
