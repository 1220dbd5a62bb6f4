// Bridge: w4.r_2 stands for androidx.webkit.internal.ApiHelperForQ (d = setForceDark).
package w4;

import android.webkit.WebSettings;
import androidx.webkit.internal.ApiHelperForQ;

public final class r_2 {
    private r_2() {
    }

    public static void d(WebSettings settings, int forceDarkMode) {
        ApiHelperForQ.setForceDark(settings, forceDarkMode);
    }
}
