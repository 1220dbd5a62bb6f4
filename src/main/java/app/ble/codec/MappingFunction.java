/*
 * Adapts a Kotlin Function1 to RxJava's Function interface, forwarding each value to the wrapped
 * function and casting its result to ObservableSource.
 */
package app.ble.codec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MappingFunction implements io.reactivex.functions.Function<Object, Object> {

    /**
     * Only selects a switch branch in apply.
     */
    public final int index;
    public final Function1 function;

    public MappingFunction(int index, Function1 function) {
        this.index = index;
        this.function = function;
    }

    @Override
    public final Object apply(Object param) {
        int i = this.index;
        Function1 function = this.function;
        // Every index branch behaves the same; a result that is not an ObservableSource makes the
        // cast throw ClassCastException.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(param);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(param);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (io.reactivex.ObservableSource) function.invoke(param);
        }
    }

}
