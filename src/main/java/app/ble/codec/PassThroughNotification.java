/*
 * Identity function on an Observable, used with flatMap to turn the nested stream that
 * setupNotification emits into a flat stream of notification byte arrays.
 */
package app.ble.codec;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PassThroughNotification extends Lambda implements Function1 {
    public static final PassThroughNotification INSTANCE = new PassThroughNotification();

    public PassThroughNotification() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Observable notification = (Observable) o;
        return notification;
    }
}
