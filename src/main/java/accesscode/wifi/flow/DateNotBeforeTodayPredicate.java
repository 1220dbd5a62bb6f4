/*
 * Shared predicate that is true for a LocalDate equal to or later than today's date in the system
 * default zone.
 */
package accesscode.wifi.flow;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

public final class DateNotBeforeTodayPredicate extends qh.l_2 implements ph.l_2 {

    public static final DateNotBeforeTodayPredicate INSTANCE = new DateNotBeforeTodayPredicate();

    public DateNotBeforeTodayPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LocalDate it = (LocalDate) obj;
        qh.k_2.g(it, "it");
        // Today is read again on each call, so the answer for a fixed date changes after midnight.
        return Boolean.valueOf(it.compareTo(LocalDateTime.now(ZoneId.systemDefault()).toLocalDate()) >= 0);
    }
}
