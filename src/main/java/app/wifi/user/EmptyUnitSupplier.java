/*
 * A shared no-argument function that does nothing and returns Unit; INSTANCE lets callers reuse
 * one object.
 */
package app.wifi.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyUnitSupplier extends Lambda<Unit> implements Function0<Unit> {
   public static final EmptyUnitSupplier INSTANCE = new EmptyUnitSupplier();

   public EmptyUnitSupplier() {
      super(0);
   }

   public Unit invoke() {
      return Unit.INSTANCE;
   }
}
