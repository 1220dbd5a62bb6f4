/*
 * Shared Function0 with no arguments and no effect, returning Unit, usable as a placeholder
 * wherever a callback is required.
 */
package app.velnonia.user;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import qh.Lambda;

public final class NoOpActionThree extends Lambda<Unit> implements Function0<Unit> {
   public static final NoOpActionThree INSTANCE = new NoOpActionThree();

   public NoOpActionThree() {
      super(0);
   }

   @NonNull
   @Override
   public final Unit invoke() {
      return Unit.INSTANCE;
   }
}
