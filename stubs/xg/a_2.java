// Bridge: xg.a_2 stands for io.reactivex.plugins.RxJavaPlugins (b = onError).
package xg;

import io.reactivex.plugins.RxJavaPlugins;

public final class a_2 {
    private a_2() {
    }

    public static void b(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
