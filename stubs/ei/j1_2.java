// Bridge: R8-merged holder: kotlinx.coroutines.flow.StateFlowKt (c is MutableStateFlow(value)) and kotlin.math (g is roundToInt).
package ei;

import kotlin.math.MathKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class j1_2 {
    private j1_2() {
    }

    public static <T> MutableStateFlow<T> c(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static int g(float value) {
        return MathKt.roundToInt(value);
    }

    public static int g(double value) {
        return MathKt.roundToInt(value);
    }
}
