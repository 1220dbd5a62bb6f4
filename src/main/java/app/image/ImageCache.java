/*
 * Saves a downscaled, upright JPEG copy of a photo under an images folder in the app cache
 * directory. The copy keeps the source file's name.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageCache {

    public final String directory;
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 50;

    public ImageCache(final Context context) {
        // Both the cache directory and the images subfolder are fixed when the object is built,
        // and every write goes into this one flat folder.
        this.directory = context.getCacheDir().getPath() + File.separator + "images";
    }

    /**
     * A source whose name is already present in the folder overwrites the earlier copy. Decoding
     * and compression use the quality of 50 set on this class.
     */
    public File writeToCache(final File file) throws IOException {
        final String fileName = file.getName();
        final Bitmap.CompressFormat format = this.format;
        final int quality = this.quality;

        File result;
        FileOutputStream outputStream = null;
        try {
            final String targetPath = this.directory + File.separator + fileName;
            final File targetFile = new File(targetPath);
            final File parentDirectory = targetFile.getParentFile();
            // Creates the images folder on first use, because FileOutputStream cannot create
            // missing parent folders.
            if (!parentDirectory.exists()) {
                parentDirectory.mkdirs();
            }

            // The target file is opened before decoding starts, so it already exists, possibly
            // empty, if BitmapLoader throws. The finally block still closes it and the exception
            // carries on.
            outputStream = new FileOutputStream(targetPath);
            final Bitmap bitmap = BitmapLoader.decodeScaled(file);
            bitmap.compress(format, quality, outputStream);
            result = new File(targetPath);
        } finally {
            if (outputStream != null) {
                outputStream.flush();
                outputStream.close();
            }
        }
        return result;
    }

}
