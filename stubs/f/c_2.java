// Bridge for an R8-merged holder: the TextUnit .sp extensions and ContentScale.Fit.
package f;

import androidx.compose.ui.layout.ContentScale;
import bridges.ComposeJvm;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public final class c_2 {
    private c_2() {
    }

    /** BitmapDescriptorFactory.defaultMarker() */
    public static BitmapDescriptor t() {
        return BitmapDescriptorFactory.defaultMarker();
    }

    /** value.sp */
    public static long w(int value) {
        return ComposeJvm.sp(value);
    }

    /** value.sp */
    public static long u(double value) {
        return ComposeJvm.sp(value);
    }

    /** value.sp */
    public static long v(float value) {
        return ComposeJvm.sp(value);
    }

    /** ContentScale.Fit */
    public static ContentScale l() {
        return ContentScale.Companion.getFit();
    }
}
