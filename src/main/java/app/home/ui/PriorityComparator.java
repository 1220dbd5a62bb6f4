/*
 * Compares two Device objects by their order field using Kotlin's compareValues. That function
 * ranks a null order before any non-null one.
 */
package app.home.ui;

import app.accessory.Device;
import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

// Orders devices by their order value.
public final class PriorityComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // For example, orders 1 and 3 give a negative result, and null compared with 2 also gives a
      // negative result.
      return ComparisonsKt.compareValues(((Device) first).order, ((Device) second).order);
   }
}
