// Bridge for an R8-merged holder: kotlin.math roundToInt.
package app.shared;

import kotlin.math.MathKt;

public final class h1_2 {
    private h1_2() {
    }

    /** value.roundToInt() */
    public static int l(float value) {
        return MathKt.roundToInt(value);
    }
}
