/*
 * A predicate that is true when a candidate lock's thing name equals the thing name of the lock
 * captured at construction. PredicateAdapterE wraps it for use as a Predicate.
 */
package app.home.ui;

import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock;
import qh.Lambda;
import qh.Preconditions;
import kotlin.jvm.functions.Function1;

public final class ThingNameMatchFunction extends Lambda implements Function1 {
   /**
    * This may be null. In that case the candidate's name is compared against null.
    */
   public final SunionLock lock;

   public ThingNameMatchFunction(SunionLock lock) {
      super(1);
      this.lock = lock;
   }

   @Override
   public final Object invoke(Object value) {
      SunionLock candidate = (SunionLock) value;
      Preconditions.checkNotNullParameter(candidate, "it");
      String thingName = candidate.getThingName();
      SunionLock lock = this.lock;
      // The null check keeps a missing captured lock from raising NullPointerException, and null
      // is used as the name to match instead.
      return Preconditions.areEqual(thingName, lock != null ? lock.getThingName() : null);
   }
}
