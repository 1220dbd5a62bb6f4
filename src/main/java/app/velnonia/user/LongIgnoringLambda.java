/*
 * Shared Function1 that accepts a Long, ignores it, even if null, and returns Unit, for places
 * that require a callback but need no action.
 */
package app.velnonia.user;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import qh.Lambda;

public final class LongIgnoringLambda extends Lambda<Unit> implements Function1<Long, Unit> {
   public static final LongIgnoringLambda INSTANCE = new LongIgnoringLambda();

   public LongIgnoringLambda() {
      super(1);
   }

   @NonNull
   @Override
   public final Unit invoke(Long value) {
      return Unit.INSTANCE;
   }
}
