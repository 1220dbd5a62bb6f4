/*
 * Converts a picked LocalTime into its quarter-hour slot within the day and hands that index to
 * onSelected.
 */
package accesscode.wifi.flow;

import java.time.LocalTime;

import kotlin.jvm.functions.Function1;
import qh.Lambda;
import qh.Intrinsics;
import kotlin.Unit;

public final class QuarterHourIndexCallback extends Lambda implements Function1 {

    public final Function1<Integer, Unit> onSelected;

    public QuarterHourIndexCallback(Function1<? super Integer, Unit> function1) {
        super(1);
        this.onSelected = (Function1<Integer, Unit>) function1;
    }

    @Override
    public Object invoke(Object it) {
        LocalTime time = (LocalTime) it;
        Intrinsics.checkNotNullParameter(time, "it");
        // index of the quarter-hour slot within the day (floor division of the minutes)
        int hourSlots = time.getHour() * 4;
        int minute = time.getMinute();
        int quarter = minute / 15;
        // getMinute is always 0 to 59, so the XOR result is never negative and the index is hour*4
        // + minute/15, ranging from 0 to 95. Example: 13:40 gives 52 + 2 = 54.
        int index = hourSlots + ((minute ^ 0xf) < 0 && quarter * 15 != minute ? quarter - 1 : quarter);
        this.onSelected.invoke(index);
        return Unit.INSTANCE;
    }
}
