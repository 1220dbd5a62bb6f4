/*
 * A shared one-argument callback that discards its Integer, accepting null as well, and simply
 * returns Unit.
 */
package app.wifi.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoredIntCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
   public static final IgnoredIntCallback INSTANCE = new IgnoredIntCallback();

   public IgnoredIntCallback() {
      super(1);
   }

   public Unit invoke(Integer it) {
      return Unit.INSTANCE;
   }
}
