/*
 * Tests a LocalDate against two lower bounds, both worked out in the system default zone: the
 * calendar date of a stored epoch second, and today's date.
 */
package accesscode.wifi.flow;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

public final class DateInRangePredicate extends qh.l_2 implements ph.l_2 {

    public final long epochSecond;

    public DateInRangePredicate(long epochSecond) {
        super(1);
        this.epochSecond = epochSecond;
    }

    @Override
    public final Object invoke(Object obj) {
        LocalDate it = (LocalDate) obj;
        qh.k_2.g(it, "it");
        long seconds = this.epochSecond;
        Instant ofEpochSecond = Instant.ofEpochSecond(seconds);
        ZoneId systemDefault = ZoneId.systemDefault();
        LocalDateTime ofInstant = LocalDateTime.ofInstant(ofEpochSecond, systemDefault);
        boolean inRange = false;
        // Both checks must pass, so the result is true only on or after the later bound; if the
        // stored second falls three days ago, yesterday fails and today passes.
        if (it.compareTo(ofInstant.toLocalDate()) >= 0) {
            if (it.compareTo(LocalDateTime.now(ZoneId.systemDefault()).toLocalDate()) >= 0) {
                inRange = true;
            }
        }
        return Boolean.valueOf(inRange);
    }
}
