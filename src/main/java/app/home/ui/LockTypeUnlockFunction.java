/*
 * A shared predicate over SunionLock. It returns ThingMappingKt.isTypeOne of the lock's type.
 * PredicateAdapterD wraps it so it can be used as a java.util.function.Predicate.
 */
package app.home.ui;

import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock;
import app.connection.ThingMappingKt;
import qh.Lambda;
import qh.Preconditions;
import kotlin.jvm.functions.Function1;

public final class LockTypeUnlockFunction extends Lambda implements Function1 {
   public static final LockTypeUnlockFunction INSTANCE;

   static {
      INSTANCE = new LockTypeUnlockFunction();
   }

   public LockTypeUnlockFunction() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      SunionLock lock = (SunionLock) value;
      Preconditions.checkNotNullParameter(lock, "it");
      // The result is returned boxed. PredicateAdapterD casts it back to Boolean.
      return ThingMappingKt.isTypeOne(lock.getLockType());
   }
}
