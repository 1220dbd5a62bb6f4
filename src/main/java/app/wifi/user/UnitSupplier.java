/*
 * A shared no-argument function that does nothing and returns Unit; INSTANCE avoids new
 * allocations.
 */
package app.wifi.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitSupplier extends Lambda<Unit> implements Function0<Unit> {
   public static final UnitSupplier INSTANCE = new UnitSupplier();

   public UnitSupplier() {
      super(0);
   }

   public Unit invoke() {
      return Unit.INSTANCE;
   }
}
