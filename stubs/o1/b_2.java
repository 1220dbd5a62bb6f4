// Bridge for androidx.compose.ui.res.ColorResources_androidKt.
package o1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

public final class b_2 {
    private b_2() {
    }

    /** colorResource(id) */
    public static long a(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
