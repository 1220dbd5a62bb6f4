/*
 * Identity function over an Observable that rejects a null argument and otherwise returns the same
 * object; the stateless function is shared through INSTANCE.
 */
package app.ble.flow;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObservableIdentityFn2 extends Lambda implements Function1 {
    public static final ObservableIdentityFn2 INSTANCE = new ObservableIdentityFn2();

    public ObservableIdentityFn2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Observable observable = (Observable) obj;
        Intrinsics.checkNotNullParameter(observable, "it");
        return observable;
    }
}
