package app.velnonia.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import qh.Lambda;

/**
 * The detail preview's valid range end: the time is discarded. It holds no state, so one shared
 * instance suffices.
 */
public final class IgnoreItemAction extends Lambda<Unit> implements Function1<Long, Unit> {
   public static final IgnoreItemAction INSTANCE = new IgnoreItemAction();

   public IgnoreItemAction() {
      super(1);
   }

   @Override
   public final Unit invoke(Long value) {
      return Unit.INSTANCE;
   }
}
