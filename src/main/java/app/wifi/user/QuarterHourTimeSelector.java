/*
 * Turns a picked time into epoch seconds on the date of a stored instant, with the minutes floored
 * to a quarter hour and the seconds dropped. The result is passed to the onTimeSelected callback.
 * Dates and times use the system default zone.
 */
package app.wifi.user;

import app.accesscode.DateTimeUtil;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuarterHourTimeSelector extends Lambda<Unit> implements Function1<LocalTime, Unit> {
   public final long $epochSeconds;
   public final Function1<Long, Unit> $onTimeSelected;

   public QuarterHourTimeSelector(long $epochSeconds, Function1<? super Long, Unit> $onTimeSelected) {
      super(1);
      this.$epochSeconds = $epochSeconds;
      this.$onTimeSelected = (Function1<Long, Unit>) $onTimeSelected;
   }

   public Unit invoke(LocalTime it) {
      Intrinsics.checkNotNullParameter(it, "time");
      int hour = it.getHour();
      int minute = it.getMinute();
      // Round the minute down to a quarter hour
      int quarters = ((minute ^ 15) >= 0 || minute % 15 == 0) ? minute / 15 : minute / 15 - 1;
      LocalTime derived = LocalTime.of(hour, quarters * 15);
      Intrinsics.checkNotNullExpressionValue(derived, "of(time.hour, time.minute.floorDiv(15).times(15))");
      LocalDateTime atOriginalDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(this.$epochSeconds), ZoneId.systemDefault());
      Intrinsics.checkNotNullExpressionValue(atOriginalDateTime, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
      // Only the date is taken from the stored instant; its own time of day is replaced by the
      // rounded one.
      long epochSeconds = DateTimeUtil.epochSecondOf(LocalDateTime.of(atOriginalDateTime.toLocalDate(), derived));
      this.$onTimeSelected.invoke(epochSeconds);
      return Unit.INSTANCE;
   }
}
