// Bridge for an R8-merged holder: dimensionResource, updateChangedFlags and Modifier.background.
package androidx.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import bridges.ComposeJvm;

public final class s_2 {
    private s_2() {
    }

    /** dimensionResource(id) */
    public static float f(int id, Composer composer) {
        return PrimitiveResources_androidKt.dimensionResource(id, composer, 0);
    }

    /** updateChangedFlags(flags) */
    public static int j(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** modifier.background(color) */
    public static Modifier c(Modifier modifier, long color) {
        return ComposeJvm.background(modifier, color, RectangleShapeKt.getRectangleShape());
    }

    /** modifier.background(color, shape) */
    public static Modifier c(Modifier modifier, long color, Shape shape) {
        return ComposeJvm.background(modifier, color, shape);
    }

    /** modifier.background(color, shape) */
    public static Modifier b(Modifier modifier, long color, Shape shape) {
        return ComposeJvm.background(modifier, color, shape);
    }
}
