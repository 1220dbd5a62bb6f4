/*
 * Ranks Size values by one ScaleStrategy's score against a single target size.
 */
package camera;

import java.util.Comparator;

import com.journeyapps.barcodescanner.Size;

// Orders sizes by descending score for the target size.
public final class ScoreComparator implements Comparator {
   public final ScaleStrategy strategy;
   public final Size target;

   public ScoreComparator(ScaleStrategy strategy, Size want) {
      this.strategy = strategy;
      this.target = want;
   }

   @Override
   public final int compare(Object first, Object second) {
      Size size1 = (Size)first;
      Size size2 = (Size)second;
      float left = this.strategy.score(size1, this.target);
      float right = this.strategy.score(size2, this.target);
      // The arguments are swapped so that higher scores sort first. Scores are recomputed on every
      // comparison, and non-Size arguments fail the cast.
      return Float.compare(right, left);
   }
}
