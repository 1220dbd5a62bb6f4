/*
 * Turns a picked calendar date into an epoch-second timestamp and passes it to onTimestampChange.
 * It keeps the time of day of the stored timestamp, or of the current instant when that timestamp
 * is 0. While uiState.isConnected is true, dispatcher.b(true) follows the callback.
 */
package app.velnonia.user;

import app.usercode.AccessUiState;
import app.accesscode.DateTimeUtil;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

public final class ApplyDateTimeAction extends qh.l_2 implements ph.l_2 {
  public final nf.r_2 dispatcher;
  public final long timestamp;

  public final AccessUiState uiState;

  public final ph.l_2<Long, dh.q_2> onTimestampChange;

  public ApplyDateTimeAction(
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
    LocalDate localDate2 = (LocalDate) obj;
    qh.k_2.g(localDate2, "date");
    long j = this.timestamp;
    if (j == 0) {
      j = Instant.now().getEpochSecond();
    }
    // Only the time of day survives. A stored value at 14:20 plus a picked date gives that date at
    // 14:20, which epochSecondOf then converts.
    LocalDateTime ofInstant = LocalDateTime.ofInstant(
        Instant.ofEpochSecond(j), ZoneId.systemDefault());
    qh.k_2.f(ofInstant,
        "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
    this.onTimestampChange.invoke(
        Long.valueOf(DateTimeUtil.epochSecondOf(LocalDateTime.of(localDate2,
            ofInstant.toLocalTime()))));
    if (this.uiState.isConnected) {
      this.dispatcher.b(true);
    }
    return dh.q_2.a;
  }
}
