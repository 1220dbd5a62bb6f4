/*
 * Contract for a preview scaling mode: score ranks a preview size against a viewport, and
 * computeRect places it.
 */
package camera;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

public abstract class ScaleStrategy {
   public abstract float score(Size preview, Size viewport);

   public abstract Rect computeRect(Size preview, Size viewport);
}
