/*
 * Scales the preview to fit inside the viewport using Size.scaleFit, centers it, and scores
 * preview sizes for that mode.
 */
package camera;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.Size;

public final class FitStrategy extends ScaleStrategy {
   @Override
   public final Rect computeRect(Size preview, Size viewport) {
      Size scaled = preview.scaleFit(viewport);
      Log.i("j", "Preview: " + preview + "; Scaled: " + scaled + "; Want: " + viewport);
      // Example: a 400x300 scaled size in a 400x400 viewport gives dx 0 and dy -50. The rect is
      // then (0, 50, 400, 350), with a 50-pixel band above and below.
      int dx = (scaled.width - viewport.width) / 2;
      int dy = (scaled.height - viewport.height) / 2;
      return new Rect(-dx, -dy, scaled.width - dx, scaled.height - dy);
   }

   @Override
   public final float score(Size preview, Size viewport) {
      // A preview with zero width or height scores 0 before any division by its size.
      if (preview.width > 0 && preview.height > 0) {
         Size scaled = preview.scaleFit(viewport);
         float ratio = scaled.width * 1.0F / (float)preview.width;
         float scale;
         if (ratio > 1.0F) {
            // Upscaling gets an extra penalty: a ratio of 2 becomes about 0.47 instead of 0.5.
            scale = (float)Math.pow((double)(1.0F / ratio), 1.1);
         } else {
            scale = ratio;
         }

         ratio = (float)viewport.width * 1.0F / (float)scaled.width;
         // Example: for that 400x300 fit, the product is 1 × 400/300 ≈ 1.33, and its cube of about
         // 2.37 divides the scale factor. Unused viewport area lowers the score cubically.
         float fitRatio = (float)viewport.height * 1.0F / (float)scaled.height * ratio;
         return 1.0F / fitRatio / fitRatio / fitRatio * scale;
      } else {
         return 0.0F;
      }
   }
}
