/*
 * Stateless date filter, shared through INSTANCE, that accepts a date when it is today or later in
 * the system zone.
 */
package app.accesscode;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

import kotlin.jvm.functions.Function1;
import qh.Intrinsics;
import qh.Lambda;

public final class IsNotPastDate extends Lambda implements Function1
{
    public static final IsNotPastDate INSTANCE;

    static {
        INSTANCE = new IsNotPastDate();
    }

    public IsNotPastDate() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        LocalDateTime ofInstant;
        LocalDate today;
        LocalDate it;
        it= (LocalDate) object;
        Intrinsics.checkNotNullParameter(it, "it");
        ofInstant = LocalDateTime.now(ZoneId.systemDefault());
        today = ofInstant.toLocalDate();
        // Only the sign matters: today gives 0 and later dates give a positive value, so both
        // pass, while yesterday gives a negative value and fails.
        final int date = it.compareTo(today);
        return date >=
                0;
    }
}
