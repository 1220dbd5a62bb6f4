/*
 * A shared one-argument callback that ignores its Integer, null included since nothing checks it,
 * and returns Unit.
 */
package app.wifi.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoredIntAction extends Lambda<Unit> implements Function1<Integer, Unit> {
   public static final IgnoredIntAction INSTANCE = new IgnoredIntAction();

   public IgnoredIntAction() {
      super(1);
   }

   public Unit invoke(Integer it) {
      return Unit.INSTANCE;
   }
}
