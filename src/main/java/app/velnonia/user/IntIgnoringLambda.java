/*
 * Shared Function1 that accepts an Integer, ignores it, including null, and returns Unit, for
 * callers that need a callback but want no action.
 */
package app.velnonia.user;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import qh.Lambda;

public final class IntIgnoringLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
   public static final IntIgnoringLambda INSTANCE = new IntIgnoringLambda();

   public IntIgnoringLambda() {
      super(1);
   }

   @NonNull
   @Override
   public final Unit invoke(Integer value) {
      return Unit.INSTANCE;
   }
}
