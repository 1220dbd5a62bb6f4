/*
 * Runs a Completable first and, only after it completes, subscribes the same downstream observer
 * to a second ObservableSource and relays its items. A single ThenObserver handles both phases:
 * the Completable's callbacks and then the second source's callbacks. Its AtomicReference holds
 * the Disposable of whichever upstream is active, so disposing the downstream reaches the current
 * phase. An error from either phase goes straight downstream, and an error from the Completable
 * means the second source is never subscribed.
 */
package app.rx;

import io.reactivex.disposables.Disposable;

import fg.d_2;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableAndThenObservable<R> extends Observable<R> {

    public final CompletableSource completable;
    public final ObservableSource<? extends R> nextSource;

    public CompletableAndThenObservable(
            final CompletableSource completable,
            final ObservableSource<? extends R> nextSource
    ) {
        this.completable = completable;
        this.nextSource = nextSource;
    }

    @Override
    public void subscribeActual(final Observer<? super R> downstream) {
        // The downstream receives its Disposable before the Completable is subscribed, so it can
        // cancel even while the first phase is still running.
        final ThenObserver<R> parent = new ThenObserver<R>(this.nextSource, downstream);
        downstream.onSubscribe(parent);
        this.completable.subscribe(parent);
    }

    public static final class ThenObserver<R>
            extends AtomicReference<Disposable>
            implements Observer<R>, CompletableObserver, Disposable {

        private static final long serialVersionUID = -8948264376121066672L;

        public final Observer<? super R> downstream;
        /**
         * Cleared once the second source has been subscribed, so the next onComplete can tell the
         * two phases apart.
         */
        public ObservableSource<? extends R> nextSource;

        public ThenObserver(
                final ObservableSource<? extends R> nextSource,
                final Observer<? super R> actual
        ) {
            this.nextSource = nextSource;
            this.downstream = actual;
        }

        @Override
        public void dispose() {
            d_2.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return d_2.isDisposed(this.get());
        }

        @Override
        public void onComplete() {
            // The first completion comes from the Completable and starts the second source. The
            // nulled field makes the second completion end the downstream instead of subscribing
            // again.
            final ObservableSource<? extends R> ns = this.nextSource;
            if (ns == null) {
                this.downstream.onComplete();
            } else {
                this.nextSource = null;
                ns.subscribe(this);
            }
        }

        @Override
        public void onError(final Throwable t) {
            this.downstream.onError(t);
        }

        /**
         * Only the second source emits items; a Completable never calls onNext.
         */
        @Override
        public void onNext(final R t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onSubscribe(final Disposable d) {
            // Called once by the Completable and again by the second source; each time, the new
            // Disposable goes to d_2 together with this reference.
            d_2.replace(this, d);
        }
    }
}
