/*
 * A shared one-argument callback that drops its Integer, null or not, and returns Unit without
 * side effects.
 */
package app.wifi.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoredIntListener extends Lambda<Unit> implements Function1<Integer, Unit> {
   public static final IgnoredIntListener INSTANCE = new IgnoredIntListener();

   public IgnoredIntListener() {
      super(1);
   }

   public Unit invoke(Integer it) {
      return Unit.INSTANCE;
   }
}
