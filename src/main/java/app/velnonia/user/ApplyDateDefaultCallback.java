/*
 * Turns a picked calendar date into an epoch-second timestamp and hands it to onTimestampChange.
 * The time of day comes from the stored timestamp. When that timestamp is 0, the time of day comes
 * from the moment 15 minutes after now, in the system zone. After the callback runs,
 * dispatcher.b(true) is called only while uiState.isConnected is true.
 */
package app.velnonia.user;

import app.usercode.AccessUiState;
import app.accesscode.DateTimeUtil;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

public final class ApplyDateDefaultCallback extends qh.l_2 implements ph.l_2 {
  public final long timestamp;
  public final nf.r_2 dispatcher;

  public final AccessUiState uiState;

  public final ph.l_2<Long, dh.q_2> onTimestampChange;

  public ApplyDateDefaultCallback(
      long timestamp,
      ph.l_2<? super Long, dh.q_2> onTimestampChange,
      AccessUiState accessUiState,
      nf.r_2 dispatcher) {
    super(1);
    this.timestamp = timestamp;
    this.onTimestampChange = (ph.l_2<Long, dh.q_2>) onTimestampChange;
    this.uiState = accessUiState;
    this.dispatcher = dispatcher;
  }

  @Override
  public Object invoke(Object obj) {
    long epochSecond;
    LocalDate localDate2 = (LocalDate) obj;
    qh.k_2.g(localDate2, "date");
    // Default to 15 minutes from now when no timestamp is set
    LocalDateTime now = LocalDateTime.now(ZoneId.systemDefault());
    // This value is computed on every call, but it is used only when timestamp is 0.
    epochSecond =
        ZonedDateTime.of(now.plus(15L, ChronoUnit.MINUTES), ZoneId.systemDefault()).toInstant().getEpochSecond();
    long j = this.timestamp;
    if (j == 0) {
      j = epochSecond;
    }
    // Only the time of day of j is kept. Example: with timestamp 0 at 09:50, the default is 10:05,
    // so epochSecondOf receives the picked date at 10:05.
    LocalDateTime ofInstant = LocalDateTime.ofInstant(Instant.ofEpochSecond(j), ZoneId.systemDefault());
    qh.k_2.f(ofInstant, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
    this.onTimestampChange.invoke(
        Long.valueOf(DateTimeUtil.epochSecondOf(LocalDateTime.of(localDate2, ofInstant.toLocalTime()))));
    if (this.uiState.isConnected) {
      this.dispatcher.b(true);
    }
    return dh.q_2.a;
  }
}
