package app.velnonia.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import qh.Lambda;

/**
 * The detail preview's navigate-up: it does nothing. It holds no state, so one shared instance
 * suffices.
 */
public final class IgnoreInitialAction extends Lambda<Unit> implements Function0<Unit> {
   public static final IgnoreInitialAction INSTANCE = new IgnoreInitialAction();

   public IgnoreInitialAction() {
      super(0);
   }

   @Override
   public final Unit invoke() {
      return Unit.INSTANCE;
   }
}
