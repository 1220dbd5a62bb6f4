// Bridge: an invented name of coil's Size.isOriginal (coil.size.-Sizes, which Java cannot name): the size is ORIGINAL.
package app.shared;

import coil.size.Size;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static boolean isOriginal(Size size) {
        return size.equals(Size.ORIGINAL);
    }
}
