/*
 * Combines the day of epochSecond, read in the system zone, with a picked time of day rounded down
 * to the quarter hour. It passes the value from DateTimeUtil.epochSecondOf to onTimestampChange.
 */
package app.velnonia.user;

import app.accesscode.DateTimeUtil;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

public final class QuarterHourTimeCallback extends qh.l_2 implements ph.l_2 {
  public final long epochSecond;

  public final ph.l_2<Long, dh.q_2> onTimestampChange;

  public QuarterHourTimeCallback(
      long epochSecond, ph.l_2<? super Long, dh.q_2> onTimestampChange) {
    super(1);
    this.epochSecond = epochSecond;
    this.onTimestampChange = (ph.l_2<Long, dh.q_2>) onTimestampChange;
  }

  @Override
  public Object invoke(Object obj) {
    LocalTime localTime2 = (LocalTime) obj;
    qh.k_2.g(localTime2, "time");
    // Round the minutes down to the quarter hour
    LocalTime localTime3 = LocalTime.of(localTime2.getHour(), Math.floorDiv(localTime2.getMinute(), 15) * 15);
    qh.k_2.f(localTime3, "of(time.hour, time.minute.floorDiv(15).times(15))");
    LocalDateTime ofInstant = LocalDateTime.ofInstant(Instant.ofEpochSecond(this.epochSecond), ZoneId.systemDefault());
    qh.k_2.f(ofInstant, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
    this.onTimestampChange.invoke(Long.valueOf(DateTimeUtil.epochSecondOf(LocalDateTime.of(ofInstant.toLocalDate(), localTime3))));
    return dh.q_2.a;
  }
}
