/*
 * Decodes a photo file into a bitmap no larger than needed for a 300 by 300 target, then turns it
 * upright using its EXIF orientation tag.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;

public final class BitmapLoader {

    public static Bitmap decodeScaled(final File photo) throws IOException {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode pass only fills in outWidth and outHeight and loads no pixels, so the
        // sample size can be chosen before any memory is spent.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.getAbsolutePath(), options);
        final int imageHeight = options.outHeight;
        final int imageWidth = options.outWidth;

        final int reqHeight = 300;
        final int reqWidth = 300;
        int scale = 1;
        if (imageHeight > reqHeight || imageWidth > reqWidth) {
            final int halfHeight = imageHeight / 2;
            final int halfWidth = imageWidth / 2;

            // Doubles the sample size while half the image still covers the target in both
            // directions; for example, 4000 by 3000 gives halves of 2000 and 1500, and the scale
            // goes 2, 4, 8 and stops when 1500 / 16 = 93 drops below 300.
            while ((halfHeight / scale) >= reqHeight && (halfWidth / scale) >= reqWidth) {
                scale = scale * 2;
            }
        }
        options.inSampleSize = scale;
        options.inJustDecodeBounds = false;
        // decodeFile returns null when the file cannot be decoded, and that is turned into an
        // IOException here.
        final Bitmap rawBitmap = BitmapFactory.decodeFile(photo.getAbsolutePath(), options);
        if (rawBitmap == null) {
            throw new IOException("Could not decode image: " + photo.getAbsolutePath());
        }

        ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
        final int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

        // Only the 90, 180 and 270 degree tags add a rotation; any other value, including a
        // missing tag, leaves the identity matrix and the pixels unrotated.
        Matrix matrix = new Matrix();
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            matrix.postRotate(90);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            matrix.postRotate(180);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            matrix.postRotate(270);
        }

        // Passing true for the filter argument smooths the pixels when the matrix rotates them.
        return Bitmap.createBitmap(rawBitmap, 0, 0, rawBitmap.getWidth(), rawBitmap.getHeight(), matrix, true);
    }
}
