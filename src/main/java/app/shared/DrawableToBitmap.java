/*
 * Turns a Drawable into a Bitmap with a requested config and target size, and also serves as a
 * ValueProvider singleton. A BitmapDrawable whose bitmap already has the wanted config is returned
 * as is when an inexact size is allowed or its scale is exactly 1. Any other drawable is mutated,
 * scaled and drawn onto a fresh bitmap through a Canvas, with its bounds changed only for that
 * draw.
 */
package app.shared;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.measurement.qa_2;
import com.google.android.gms.internal.measurement.ra_2;

import java.util.List;

public final class DrawableToBitmap implements ValueProvider {

    public static final DrawableToBitmap INSTANCE = new DrawableToBitmap();

    /**
     * Write  a [Drawable] to a [Bitmap]. If the drawable is a [BitmapDrawable] then this may
     * either return its inner [Bitmap] or a copy of the [Bitmap].
     */
    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, final coil.size.Size size,
                                          final coil.size.Scale scaling, final boolean allowInexactSize) {

        // If the drawable is a bitmap, return it if it meets the requirements.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A null or HARDWARE config is treated as ARGB_8888 here and again at creation, since
            // a Canvas cannot draw into a HARDWARE bitmap.
            if (bitmap.getConfig() == (config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config)) {
                // When the size is original the target equals the bitmap's own dimensions;
                // otherwise each side goes through e6.c_2.d with the scaling mode, and the same
                // call that yields scale below must return exactly 1.
                if (allowInexactSize || q5.f_2.a(
                        bitmap.getWidth(),
                        bitmap.getHeight(),
                    SizeUtils.isOriginal(size) ? bitmap.getWidth() : e6.c_2.d(size.getWidth(), scaling),
                    SizeUtils.isOriginal(size) ? bitmap.getHeight() : e6.c_2.d(size.getHeight(), scaling),
                        scaling) == 1) {
                    return bitmap;
                }
            }
        }

        Drawable newDrawable = drawable.mutate();
        Bitmap.Config[] supportedConfigs = e6.c_2.a;
        // Prefer the inner bitmap's size, then the intrinsic size, falling back to 512
        Bitmap innerBitmap = newDrawable instanceof BitmapDrawable ? ((BitmapDrawable) newDrawable).getBitmap() : null;
        int width = innerBitmap != null ? innerBitmap.getWidth() : newDrawable.getIntrinsicWidth();
        // Drawables without an intrinsic size report -1, so for example a ColorDrawable is drawn
        // at 512 by 512.
        if (width <= 0) {
            width = 512;
        }
        int height = innerBitmap != null ? innerBitmap.getHeight() : newDrawable.getIntrinsicHeight();
        if (height <= 0) {
            height = 512;
        }
        final double scale =
            q5.f_2.a(width, height, SizeUtils.isOriginal(size) ? width : e6.c_2.d(size.getWidth(), scaling),
                SizeUtils.isOriginal(size) ? height : e6.c_2.d(size.getHeight(), scaling), scaling);
        // Both sides use the same scale, so the aspect ratio is kept; for example 1024 by 512 at
        // scale 0.5 hands 512.0 and 256.0 to ei.j1_2.g.
        final int outWidth = ei.j1_2.g(width * scale);
        final int outHeight = ei.j1_2.g(height * scale);
        Bitmap newBitmap =
            Bitmap.createBitmap(outWidth, outHeight, config == null || config == Bitmap.Config.HARDWARE
                ? Bitmap.Config.ARGB_8888 : config);

        qh.k_2.f(newBitmap, "createBitmap(width, height, config)");

        Rect drawableBounds = newDrawable.getBounds();
        final int lowerX = drawableBounds.left;
        final int lowerY = drawableBounds.top;
        final int upperX = drawableBounds.right;
        final int upperY = drawableBounds.bottom;
        // Bounds set to the output size make the drawable fill the whole bitmap.
        newDrawable.setBounds(0, 0, outWidth, outHeight);
        Canvas newCanvas = new Canvas(newBitmap);
        newDrawable.draw(newCanvas);
        // Restore original bounds
        newDrawable.setBounds(lowerX, lowerY, upperX, upperY);

        return newBitmap;
    }

    @Override
    public Object get() {
        List flags = FlagRegistry.flags;
        return ((qa_2) ra_2.t.get()).G();
    }
}
