/*
 * Converts a local date-time to epoch seconds by reading it in the device's default zone; in a
 * daylight-saving gap the time moves forward and in an overlap the earlier offset wins.
 */
package app.accesscode;

import java.time.LocalDateTime;
import java.time.ZoneId;

public final class DateTimeUtil
{
    public static long epochSecondOf(LocalDateTime localdatetime)
    {
        return localdatetime.atZone(ZoneId.systemDefault())
                .toEpochSecond();
    }
}
