/*
 * Shared zero-argument function that does nothing and returns Unit, for places that require a
 * Function0 callback.
 */
package app.velnonia.user;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import qh.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
   public static final NoOpAction INSTANCE = new NoOpAction();

   public NoOpAction() {
      super(0);
   }

   @NonNull
   @Override
   public final Unit invoke() {
      return Unit.INSTANCE;
   }
}
