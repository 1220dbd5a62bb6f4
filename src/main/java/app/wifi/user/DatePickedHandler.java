/*
 * Turns a picked LocalDate into epoch seconds that keep the time of day from an initial time, and
 * reports the result through onDateSelected. Afterwards, if the state captured at construction is
 * connected, it calls b(true) on the dialog controller.
 */
package app.wifi.user;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

import app.accesscode.DateTimeUtil;

import app.usercode.AccessUiState;

public final class DatePickedHandler extends qh.l_2 implements ph.l_2 {
   /**
    * Zero means no initial time is set; any other value supplies the time of day that the result
    * keeps.
    */
   public final long $initialEpochSeconds;
   public final ph.l_2<Long, dh.q_2> $onDateSelected;
   public final AccessUiState $state;
   public final nf.r_2 $dialogController;

   public DatePickedHandler(long initialEpochSeconds, ph.l_2<? super Long, dh.q_2> onDateSelected, AccessUiState state, nf.r_2 dialogController) {
      super(1);
      this.$initialEpochSeconds = initialEpochSeconds;
      this.$onDateSelected = (ph.l_2<Long, dh.q_2>)onDateSelected;
      this.$state = state;
      this.$dialogController = dialogController;
   }

   @Override
   public final Object invoke(Object dateArg) {
      LocalDate date = (LocalDate)dateArg;
      qh.k_2.g(date, "date");
      // Default time is 15 minutes from now when no initial time is set
      long defaultEpoch = ZonedDateTime.of(LocalDateTime.now(ZoneId.systemDefault()).plus(15L, ChronoUnit.MINUTES),
            ZoneId.systemDefault()).toInstant().getEpochSecond();
      // Example: with baseEpoch 0 at 10:00 local time, the fallback is 10:15, so picking any date
      // D yields D at 10:15 local time.
      long baseEpoch = this.$initialEpochSeconds;
      LocalDateTime baseLocal = LocalDateTime.ofInstant(Instant.ofEpochSecond(baseEpoch != 0L ? baseEpoch : defaultEpoch),
            ZoneId.systemDefault());
      qh.k_2.f(baseLocal, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
      // Only the clock time of baseLocal is kept; the picked date replaces its date part before
      // DateTimeUtil.epochSecondOf converts the result.
      long result = DateTimeUtil.epochSecondOf(LocalDateTime.of(date, baseLocal.toLocalTime()));
      this.$onDateSelected.invoke(result);
      // isConnected comes from the state captured when the handler was built, not from any later
      // state.
      if (this.$state.isConnected) {
         this.$dialogController.b(true);
      }

      return dh.q_2.a;
   }
}
