/*
 * Returns the Observable it receives unchanged. flatMap with it flattens the inner notification
 * stream from setupNotification into single byte arrays.
 */
package app.ble.codec;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ObservableIdentity extends Lambda implements Function1 {
    public static final ObservableIdentity INSTANCE = new ObservableIdentity();

    public ObservableIdentity() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Observable observable = (Observable) o;
        return observable;
    }
}
