/*
 * Date filter that accepts a date only when it is on or after both the start date and today. The
 * start date is the local date of the stored epoch second, and both dates are taken in the system
 * zone, so in effect the date must not be before the later of the two.
 */
package app.accesscode;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

import kotlin.jvm.functions.Function1;
import qh.Intrinsics;
import qh.Lambda;

public final class IsDateInRange extends Lambda implements Function1
{
    public final long startEpochSecond;

    public IsDateInRange(long epochSecond) {
        super(1);
        this.startEpochSecond = epochSecond;
    }

    @Override
    public final Object invoke(Object object) {
        LocalDate nowLocalDate;
        boolean dateToNowCompareResult;
        boolean dateIsInRange;
        LocalDate date;
        date = (LocalDate) object;
        Intrinsics.checkNotNullParameter(date, "it");

        // The first check compares the date against the start date; a date before the start fails
        // here whatever today is.
        dateToNowCompareResult = date.compareTo(LocalDateTime.ofInstant(Instant.ofEpochSecond(this.startEpochSecond),
                        ZoneId.systemDefault())
                        .toLocalDate()) >= 0;

        // Today is read only when the first check passes; otherwise its false result is returned
        // unchanged.
        if (dateToNowCompareResult) {
            nowLocalDate = LocalDateTime.now(ZoneId.systemDefault())
                    .toLocalDate();
            dateIsInRange = date.compareTo(nowLocalDate) >= 0;
        }
        else {
            dateIsInRange = dateToNowCompareResult;
        }
        return dateIsInRange;
    }
}
