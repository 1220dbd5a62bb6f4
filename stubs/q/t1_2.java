// Bridge for androidx.compose.animation.core.VectorConvertersKt (c_4 is Dp.VectorConverter).
package q;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.unit.Dp;

public final class t1_2 {
    /** Dp.VectorConverter */
    public static final TwoWayConverter<Dp, AnimationVector1D> c_4 = VectorConvertersKt.getVectorConverter(Dp.Companion);

    private t1_2() {
    }
}
