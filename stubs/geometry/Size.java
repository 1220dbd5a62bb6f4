// Stand-in for zxing-android-embedded's com.journeyapps.barcodescanner.Size (not served), under the alias name the
// camera scaling strategies use: a width and height in pixels, scaled to fit inside or to cover another size.
package geometry;

public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** This size scaled, keeping its aspect ratio, to the largest size that fits inside into. */
    public Size scaleFit(Size into) {
        if (width * into.height >= into.width * height) {
            return new Size(into.width, height * into.width / width);
        }
        return new Size(width * into.height / height, into.height);
    }

    /** This size scaled, keeping its aspect ratio, to the smallest size that covers into. */
    public Size scaleCrop(Size into) {
        if (width * into.height <= into.width * height) {
            return new Size(into.width, height * into.width / width);
        }
        return new Size(width * into.height / height, into.height);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
