/*
 * Converts a picked time to its quarter-hour slot index within the day, four slots per hour, and
 * passes it to onIndexChanged without further checks. For example, 00:14 gives 0 and 23:59 gives
 * 95.
 */
package access.sync;

import java.time.LocalTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeToQuarterIndex extends Lambda implements Function1 {
    public final Function1<Integer, Unit> onIndexChanged;

    public TimeToQuarterIndex(Function1<? super Integer, Unit> onIndexChanged) {
        super(1);
        this.onIndexChanged = (Function1<Integer, Unit>) onIndexChanged;
    }

    @Override
    public final Object invoke(Object obj) {
        LocalTime it = (LocalTime) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Index of the 15-minute slot within the day.
        onIndexChanged.invoke(Integer.valueOf(Math.floorDiv(it.getMinute(), 15) + (it.getHour() * 4)));
        return Unit.INSTANCE;
    }
}
