// Bridge for an R8-merged holder: Modifier.alpha and modifierLocalOf.
package m7;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.modifier.ModifierLocalKt;
import androidx.compose.ui.modifier.ProvidableModifierLocal;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    /** modifier.alpha(alpha) */
    public static Modifier f(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    /** modifierLocalOf(defaultFactory) */
    public static <T> ProvidableModifierLocal<T> j(Function0<? extends T> defaultFactory) {
        return ModifierLocalKt.modifierLocalOf(defaultFactory);
    }
}
