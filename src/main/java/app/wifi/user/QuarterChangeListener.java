/*
 * Converts a picked LocalTime into its quarter-hour slot of the day and passes the slot to
 * callback. After that it calls limiter.b(true) when editState.isConnected is true and the slot is
 * later than minQuarter.
 */
package app.wifi.user;

import java.time.LocalTime;

import nf.r_2;
import app.usercode.AccessUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuarterChangeListener extends Lambda implements Function1 {
    public final Function1<Integer, Unit> callback;
    public final AccessUiState editState;
    public final int minQuarter;
    public final r_2 limiter;

    public QuarterChangeListener(Function1<? super Integer, Unit> callback, AccessUiState state, int min, r_2 limiter) {
        super(1);
        this.callback = (Function1<Integer, Unit>) callback;
        this.editState = state;
        this.minQuarter = min;
        this.limiter = limiter;
    }

    @Override public final Object invoke(Object obj) {
        LocalTime it = (LocalTime) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Index of the 15-minute slot of the day, rounded down
        int quarter = it.getHour() * 4;
        int minute = it.getMinute();
        int divided = minute / 15;
        // The quotient is lowered only when minute and 15 have opposite signs and the division
        // left a remainder, turning truncation into rounding down; for example 13:47 gives 52 + 3
        // = 55, and 23:59 gives 95.
        if ((minute ^ 15) < 0 && divided * 15 != minute) {
            divided--;
        }
        int hour = quarter + divided;
        callback.invoke(hour);
        // Strictly greater: a slot equal to minQuarter does not call limiter.b.
        if (editState.isConnected && minQuarter < hour) {
            limiter.b(true);
        }
        return Unit.INSTANCE;
    }
}
