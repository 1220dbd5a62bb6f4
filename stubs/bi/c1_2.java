// Bridge: an R8-merged holder under kotlinx.coroutines: SupervisorJob(), intercepted(), compareValues() and Hilt's Contexts.getApplication().
package bi;

import android.app.Application;
import android.content.Context;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class c1_2 {
    private c1_2() {
    }

    /** SupervisorJob(null) */
    public static CompletableJob a() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** intercepted() of a continuation */
    public static <T> Continuation<T> p(Continuation<? super T> continuation) {
        return IntrinsicsKt.intercepted((Continuation<T>) continuation);
    }

    /** compareValues(a, b) */
    public static <T extends Comparable<?>> int f(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** dagger.hilt.android.internal.Contexts.getApplication(context) */
    public static Application l(Context context) {
        return dagger.hilt.android.internal.Contexts.getApplication(context);
    }
}
