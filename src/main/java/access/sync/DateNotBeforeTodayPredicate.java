/*
 * Accepts a date only when it is today or later, where today is taken from the system default zone
 * at each call.
 */
package access.sync;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateNotBeforeTodayPredicate extends Lambda implements Function1 {
    /**
     * The predicate holds no state, so this single object can serve every caller.
     */
    public static final DateNotBeforeTodayPredicate instance = new DateNotBeforeTodayPredicate();

    public DateNotBeforeTodayPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LocalDate date = (LocalDate) obj;
        Intrinsics.checkNotNullParameter(date, "it");
        return Boolean.valueOf(date.compareTo(LocalDateTime.now(ZoneId.systemDefault()).toLocalDate()) >= 0);
    }
}
