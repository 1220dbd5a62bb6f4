/*
 * Identity function that returns the ObservableSource it is given unchanged.
 */
package app.ble.codec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObservableIdentity2 extends Lambda implements Function1 {
    public final static ObservableIdentity2 INSTANCE = new ObservableIdentity2();

    public ObservableIdentity2() {
        super(1);
    }

    public final Object invoke(Object obj) {
        // Any other type makes the cast throw ClassCastException, and null fails the following
        // check.
        io.reactivex.ObservableSource it = (io.reactivex.ObservableSource) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
