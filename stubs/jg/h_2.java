// Bridge: jg.h_2 stands for io.reactivex.internal.operators.completable.CompletableDoOnEvent.
package jg;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.completable.CompletableDoOnEvent;

public final class h_2 extends Completable {
    private final Completable source;

    public h_2(CompletableSource upstream, Consumer<? super Throwable> onEvent) {
        this.source = new CompletableDoOnEvent(upstream, onEvent);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
