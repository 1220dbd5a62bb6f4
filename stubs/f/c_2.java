// Bridge for an R8-merged holder: the TextUnit .sp extensions, Modifier.fillMaxWidth(), defaultMarker() and
// rememberDefaultBringIntoViewParent().
package f;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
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

    /** Modifier.fillMaxWidth() (passed as the modifier of Image) */
    public static Modifier l() {
        return SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
    }

    /** rememberDefaultBringIntoViewParent(): remember(LocalView.current) { ViewRectRequester(view) } */
    public static ui.bringintoview.ViewRectRequester D(androidx.compose.runtime.Composer composer) {
        android.view.View view = (android.view.View) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView());
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(view);
        Object value = composer.rememberedValue();
        if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            value = new ui.bringintoview.ViewRectRequester(view);
            composer.updateRememberedValue(value);
        }
        composer.endReplaceableGroup();
        return (ui.bringintoview.ViewRectRequester) value;
    }
}
