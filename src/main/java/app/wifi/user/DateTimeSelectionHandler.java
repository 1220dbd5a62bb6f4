/*
 * Turns a date picked by the user into epoch seconds and keeps the time of day of an earlier
 * selection, or of the current moment when none was made. The result goes to the onDateSelected
 * callback. When the UI state reports a connection, b(true) is then called on the stored
 * controller. Times are read and rebuilt in the system default zone.
 */
package app.wifi.user;

import app.accesscode.DateTimeUtil;
import nf.r_2;
import app.usercode.AccessUiState;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateTimeSelectionHandler extends Lambda<Unit> implements Function1<LocalDate, Unit> {
   /**
    * Zero means no earlier selection, which makes invoke fall back to the current time.
    */
   public final long $selectedEpochSeconds;
   public final Function1<Long, Unit> $onDateSelected;
   public final AccessUiState $uiState;
   public final r_2 $dialogController;

   public DateTimeSelectionHandler(long $selectedEpochSeconds, Function1<? super Long, Unit> $onDateSelected, AccessUiState $uiState, r_2 $dialogController) {
      super(1);
      this.$selectedEpochSeconds = $selectedEpochSeconds;
      this.$onDateSelected = (Function1<Long, Unit>) $onDateSelected;
      this.$uiState = $uiState;
      this.$dialogController = $dialogController;
   }

   public Unit invoke(LocalDate it) {
      // A null date throws here before any time is computed.
      Intrinsics.checkNotNullParameter(it, "date");
      long nowOrSelected = 0L;
      long nowEpochSeconds = Instant.now().getEpochSecond();
      long selected = this.$selectedEpochSeconds;
      // Keep the previously selected time, or the current time when none is set
      if (selected != 0L) {
         nowOrSelected = selected;
      } else {
         nowOrSelected = nowEpochSeconds;
      }

      LocalDateTime originalDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(nowOrSelected), ZoneId.systemDefault());

      Intrinsics.checkNotNullExpressionValue(originalDateTime, "ofInstant(Instant.ofEpoc\u2026, ZoneId.systemDefault())");
      // For example, with a kept time of 14:30 and any chosen date, the result is that date at
      // 14:30 local time, converted by DateTimeUtil.epochSecondOf.
      long epochSeconds = DateTimeUtil.epochSecondOf(LocalDateTime.of(it, originalDateTime.toLocalTime()));
      this.$onDateSelected.invoke(epochSeconds);
      // This runs only after the callback has received the new value; when not connected, the
      // callback is the only effect.
      if (this.$uiState.isConnected) {
         this.$dialogController.b(true);
      }

      return Unit.INSTANCE;
   }
}
