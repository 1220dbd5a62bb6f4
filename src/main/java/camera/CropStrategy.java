/*
 * Scales the preview to cover the viewport using Size.scaleCrop, centers it, and scores preview
 * sizes for that mode.
 */
package camera;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.Size;

public final class CropStrategy extends ScaleStrategy {
   @Override
   public final Rect computeRect(Size preview, Size viewport) {
      Size scaled = preview.scaleCrop(viewport);
      Log.i("h", "Preview: " + preview + "; Scaled: " + scaled + "; Want: " + viewport);
      // Example: if scaleCrop gives 533x400 for a 400x400 viewport, dx is 66 and dy is 0. The rect
      // is then (-66, 0, 467, 400), with the overflow cut equally from both sides.
      int dx = (scaled.width - viewport.width) / 2;
      int dy = (scaled.height - viewport.height) / 2;
      return new Rect(-dx, -dy, scaled.width - dx, scaled.height - dy);
   }

   @Override
   public final float score(Size preview, Size viewport) {
      // A preview with zero width or height scores 0, which also avoids dividing by its width.
      if (preview.width > 0 && preview.height > 0) {
         Size scaled = preview.scaleCrop(viewport);
         float ratio = scaled.width * 1.0F / (float)preview.width;
         float scale;
         // Upscaling is penalized. A ratio of 2 gives 0.5 to the power 1.1, about 0.47, while
         // downscaling keeps the ratio itself as the factor.
         if (ratio > 1.0F) {
            scale = (float)Math.pow((double)(1.0F / ratio), 1.1);
         } else {
            scale = ratio;
         }

         // The sum is 2 when the scaled size matches the viewport exactly, giving the best factor
         // of 1/4. More overflow lowers the score quadratically.
         ratio = scaled.width * 1.0F / (float)viewport.width + scaled.height * 1.0F / (float)viewport.height;
         return 1.0F / ratio / ratio * scale;
      } else {
         return 0.0F;
      }
   }
}
