/*
 * Returns the Observable passed to it unchanged, so a flatMap over a stream of Observables using
 * it merges their items into one stream.
 */
package app.ble.codec;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PassThroughObservable extends Lambda implements Function1 {
    public static final PassThroughObservable INSTANCE = new PassThroughObservable();

    public PassThroughObservable() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Observable notification = (Observable) o;
        return notification;
    }
}
