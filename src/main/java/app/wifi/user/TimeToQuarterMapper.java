/*
 * Converts a LocalTime into its quarter-hour slot of the day, 0 to 95, and hands that number to
 * callback, returning Unit.
 */
package app.wifi.user;

import java.time.LocalTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeToQuarterMapper extends Lambda implements Function1 {
    public final Function1<Integer, Unit> callback;

    public TimeToQuarterMapper(Function1<? super Integer, Unit> callback) {
        super(1);
        this.callback = (Function1<Integer, Unit>) callback;
    }

    @Override public final Object invoke(Object obj) {
        LocalTime it = (LocalTime) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Index of the 15-minute slot of the day, rounded down
        int quarter = it.getHour() * 4;
        int minute = it.getMinute();
        int divided = minute / 15;
        // For example 08:30 gives 32 + 2 = 34, and 08:44 also gives 34, since 44 / 15 is 2.
        if ((minute ^ 15) < 0 && divided * 15 != minute) {
            divided--;
        }
        callback.invoke(quarter + divided);
        return Unit.INSTANCE;
    }
}
