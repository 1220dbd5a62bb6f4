// Bridge: jg.d_2 stands for io.reactivex.internal.operators.completable.CompletableFromCallable.
package jg;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import java.util.concurrent.Callable;

public final class d_2 extends Completable {
    private final Completable source;

    public d_2(Callable<?> callable) {
        this.source = new CompletableFromCallable(callable);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
