// Bridge: fg.e_2 stands for io.reactivex.internal.disposables.EmptyDisposable.
package fg;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class e_2 {
    private e_2() {
    }

    public static void error(Throwable e, CompletableObserver observer) {
        EmptyDisposable.error(e, observer);
    }

    public static void error(Throwable e, Observer<?> observer) {
        EmptyDisposable.error(e, observer);
    }

    public static void complete(CompletableObserver observer) {
        EmptyDisposable.complete(observer);
    }

    public static void complete(Observer<?> observer) {
        EmptyDisposable.complete(observer);
    }
}
