// Bridge for androidx.compose.animation.core.AnimateAsStateKt: a is the default Dp spring of animateDpAsState and
// a(...) is animateValueAsState (its visibilityThreshold is always left at the default).
package q;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import bridges.ComposeJvm;
import kotlin.jvm.functions.Function1;

public final class f_2 {
    /** spring(visibilityThreshold = Dp.VisibilityThreshold) */
    public static final AnimationSpec a = ComposeJvm.dpDefaultSpring();

    private f_2() {
    }

    /** animateValueAsState(targetValue, typeConverter, animationSpec, label = label, finishedListener) */
    public static State a(Object targetValue, TwoWayConverter typeConverter, AnimationSpec animationSpec, String label,
            Function1 finishedListener, Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateValueAsState(targetValue, typeConverter, animationSpec, null, label,
                finishedListener, composer, changed, defaults);
    }
}
