/*
 * Converts a LocalTime into a 15-minute slot number and passes it to an integer callback,
 * returning Unit.
 */
package app.velnonia.user;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import qh.Lambda;

import java.time.LocalTime;

public final class TimeToSlotMapper extends Lambda<Unit> implements Function1<LocalTime, Unit> {
   public final Function1<Integer, Unit> callback;

   public TimeToSlotMapper(Function1<? super Integer, Unit> callback) {
      super(1);
      // The unchecked cast holds because the callback is only ever given an Integer.
      this.callback = (Function1<Integer, Unit>)callback;
   }

   @NonNull
   @Override
   public final Unit invoke(@NonNull LocalTime time) {
      // 以 15 分鐘為一格換算時段索引
      int slot = time.getHour() * 4 + time.getMinute() / 15;
      // For example, 13:47 gives 13*4 + 47/15 = 52 + 3 = 55; slots run from 0 at 00:00 to 95 for
      // 23:45 to 23:59, and seconds are dropped.
      this.callback.invoke(slot);
      return Unit.INSTANCE;
   }
}
