/*
 * Tests a date against two lower bounds: the day of startEpochSecond in the system zone, and
 * today. It is true only on or after the later of the two. With a start three days ahead, today
 * and the next two days give false.
 */
package app.velnonia.user;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

public final class IsDateInRange extends qh.l_2 implements ph.l_2 {
  public final long startEpochSecond;

  public IsDateInRange(long startEpochSecond) {
    super(1);
    this.startEpochSecond = startEpochSecond;
  }

  @Override
  public Object invoke(Object obj) {
    LocalDate localDate = (LocalDate) obj;
    qh.k_2.g(localDate, "it");
    return Boolean.valueOf(localDate.compareTo(
        LocalDateTime.ofInstant(Instant.ofEpochSecond(
            startEpochSecond), ZoneId.systemDefault()).toLocalDate()) >= 0 && localDate.compareTo(
        LocalDateTime.now(ZoneId.systemDefault()).toLocalDate()) >= 0);
  }
}
