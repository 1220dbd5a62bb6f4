/*
 * Pairs a fixed rotation and preview size with a replaceable ScaleStrategy that starts as
 * FitStrategy.
 */
package camera;

import com.journeyapps.barcodescanner.Size;

public final class PreviewConfig {
   public ScaleStrategy strategy;
   public final int rotation;
   public final Size previewSize;

   public PreviewConfig(int rotation, Size previewSize) {
      this.strategy = new FitStrategy();
      this.rotation = rotation;
      this.previewSize = previewSize;
   }
}
