/*
 * Stretches the preview to fill the viewport and scores sizes by how much each dimension and the
 * aspect ratio must change.
 */
package camera;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

public final class StretchStrategy extends ScaleStrategy {
   @Override
   public final Rect computeRect(Size preview, Size viewport) {
      // The rect always equals the viewport, whatever the preview size.
      return new Rect(0, 0, viewport.width, viewport.height);
   }

   @Override
   public final float score(Size preview, Size viewport) {
      if (preview.width > 0 && preview.height > 0) {
         float ratio = preview.width * 1.0F / (float)viewport.width;
         float scaleX;
         if (ratio < 1.0F) {
            scaleX = 1.0F / ratio;
         } else {
            scaleX = ratio;
         }

         ratio = preview.height * 1.0F / (float)viewport.height;
         float scaleY;
         if (ratio < 1.0F) {
            scaleY = 1.0F / ratio;
         } else {
            scaleY = ratio;
         }

         // Each factor is at least 1, so this term is 1 only when both dimensions already match
         // the viewport.
         ratio = 1.0F / scaleX / scaleY;
         // Penalize differences in aspect ratio between preview and viewport
         float fX = preview.width * 1.0F / (float)preview.height;
         // From here scaleX holds the viewport's aspect ratio and scaleY the aspect penalty, which
         // is at least 1.
         scaleX = viewport.width * 1.0F / (float)viewport.height;
         scaleY = fX / scaleX;
         if (fX / scaleX < 1.0F) {
            scaleY = 1.0F / scaleY;
         }

         // Example: a 1280x720 preview for a 640x480 viewport gives 1/(2×1.5) = 1/3 and an aspect
         // penalty of 1.78/1.33 ≈ 1.33. The score is about 0.33/2.37 ≈ 0.14.
         return 1.0F / scaleY / scaleY / scaleY * ratio;
      } else {
         return 0.0F;
      }
   }
}
