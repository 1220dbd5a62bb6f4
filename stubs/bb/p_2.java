// Bridge for R8 outlines: a rounded border modifier, and the two group starts before a remember.
package bb;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import bridges.ComposeJvm;

public final class p_2 {
    private p_2() {
    }

    /** modifier.border(width, color, RoundedCornerShape(dimensionResource(radiusId))) */
    public static Modifier d(int radiusId, Composer composer, Modifier modifier, float width, long color) {
        float radius = PrimitiveResources_androidKt.dimensionResource(radiusId, composer, 0);
        return ComposeJvm.border(modifier, width, color, ComposeJvm.roundedCornerShape(radius));
    }

    /** startReplaceableGroup(key); startReplaceableGroup(rememberKey); rememberedValue() */
    public static Object b(Composer composer, int key, int rememberKey) {
        composer.startReplaceableGroup(key);
        composer.startReplaceableGroup(rememberKey);
        return composer.rememberedValue();
    }
}
