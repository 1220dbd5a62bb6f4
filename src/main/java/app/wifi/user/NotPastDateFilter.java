/*
 * Accepts a date only if it is today or later in the system default zone; for example, today gives
 * true and yesterday gives false.
 */
package app.wifi.user;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotPastDateFilter extends Lambda<Boolean> implements Function1<LocalDate, Boolean> {
   public static final NotPastDateFilter INSTANCE = new NotPastDateFilter();

   public NotPastDateFilter() {
      super(1);
   }

   public final Boolean invoke(LocalDate it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // The clock is read on every call, so the same date can flip from true to false at local
      // midnight.
      return Boolean.valueOf(it.compareTo(LocalDateTime.now(ZoneId.systemDefault()).toLocalDate()) >= 0);
   }
}
