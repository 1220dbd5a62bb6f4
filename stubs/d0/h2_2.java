// Bridge for androidx.compose.material.MaterialThemeKt.
package d0;

import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class h2_2 {
    private h2_2() {
    }

    /** MaterialTheme(colors, typography, shapes, content) */
    public static void a(Colors colors, Typography typography, Shapes shapes, Function2 content, Composer composer,
            int changed, int defaults) {
        MaterialThemeKt.MaterialTheme(colors, typography, shapes, content, composer, changed, defaults);
    }
}
