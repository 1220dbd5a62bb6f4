/*
 * Turns a time of day into its quarter-hour slot and passes that index to the wrapped callback,
 * returning Unit.
 */
package app.accesscode;

import java.time.LocalTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QuarterHourIndexCallback extends Lambda<Unit> implements Function1<LocalTime, Unit> {
    public final Function1<Integer, Unit> onSlot;

    public QuarterHourIndexCallback(Function1<? super Integer, Unit> function1) {
        super(1);
        this.onSlot = (Function1<Integer, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(LocalTime localTime) {
        LocalTime localTime2 = localTime;
        // Index of the 15-minute slot within the day
        int minute = (localTime2.getHour() * 4) + (localTime2.getMinute() / 15);
        this.onSlot.invoke(minute);
        return Unit.INSTANCE;
    }
}
