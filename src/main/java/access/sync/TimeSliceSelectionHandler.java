/*
 * Maps a picked time to its quarter-hour slot index and passes that index to onIndexChanged. When
 * the uiState given at construction is connected and the slot comes after startIndex, it also
 * calls b(true) on onRangeConfirmed.
 */
package access.sync;

import java.time.LocalTime;

import nf.r_2;
import app.usercode.AccessUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeSliceSelectionHandler extends Lambda implements Function1 {
    public final AccessUiState selection;
    public final Function1<Integer, Unit> onIndexChanged;
    public final r_2 onRangeConfirmed;
    public final int startIndex;

    public TimeSliceSelectionHandler(Function1<? super Integer, Unit> onIndexChanged, AccessUiState uiState, int i, r_2 dialogHelper) {
        super(1);
        this.onIndexChanged = (Function1<Integer, Unit>) onIndexChanged;
        selection = uiState;
        startIndex = i;
        onRangeConfirmed = dialogHelper;
    }

    @Override
    public final Object invoke(Object obj) {
        LocalTime it = (LocalTime) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Index of the 15-minute slot within the day.
        int index = Math.floorDiv(it.getMinute(), 15) + (it.getHour() * 4);
        // At 10:37 the index is 37/15 = 2 plus 10*4 = 40, giving 42. Indexes run from 0 at
        // midnight to 95 for 23:45 and later.
        onIndexChanged.invoke(Integer.valueOf(index));
        if (selection.isConnected) {
            int i = this.startIndex;
            // Only a strictly later slot counts; picking the start slot itself or an earlier one
            // leaves onRangeConfirmed untouched.
            if (i < index) {
                onRangeConfirmed.b(true);
            }
        }
        return Unit.INSTANCE;
    }
}
