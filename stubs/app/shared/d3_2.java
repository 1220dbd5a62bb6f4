// Bridge for an R8-merged holder: accompanist's rememberPagerState.
package app.shared;

import androidx.compose.runtime.Composer;
import com.google.accompanist.pager.PagerState;
import com.google.accompanist.pager.PagerStateKt;

public final class d3_2 {
    private d3_2() {
    }

    /** rememberPagerState(initialPage) */
    public static PagerState a(int initialPage, Composer composer, int defaults) {
        // changed always goes in as 0 here, whatever the caller knows of initialPage.
        return PagerStateKt.rememberPagerState(initialPage, composer, 0, defaults);
    }
}
