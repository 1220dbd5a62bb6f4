/*
 * Accepts a date only when it is today or later. Today is read from the system clock and zone on
 * each call, so the single shared instance moves its cutoff at local midnight.
 */
package app.velnonia.user;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

public final class IsNotPastDate extends qh.l_2 implements ph.l_2 {
  public static final IsNotPastDate instance = new IsNotPastDate();
  /** The same rule under the name DateTimeRangePicker reads. */
  public static final IsNotPastDate INSTANCE = instance;

  public IsNotPastDate() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    LocalDate localDate = (LocalDate) obj;
    qh.k_2.g(localDate, "it");
    return Boolean.valueOf(localDate.compareTo(LocalDateTime.now(
        ZoneId.systemDefault()).toLocalDate()) >= 0);
  }
}
