/*
 * Adapts a Kotlin Function1 to the eg.g_2 callback by passing each accepted value straight to the
 * wrapped function and discarding its result.
 */
package app.ble.codec;

import com.vellemex.ikeyconnect.ui.auto_unlock.BootBroadcastReceiver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionConsumer2 implements eg.g_2 {
    public final int index;
    public final Function1 function;

    public ActionConsumer2(int index, Function1 function) {
        this.index = index;
        this.function = function;
    }

    @Override
    public final void accept(Object param) {
        int i = this.index;
        Function1 function = this.function;
        // Every index value, including unknown ones that fall to default, ends in the same null
        // check on function and the same call, so index does not change the outcome.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(param);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(param);
                break;
            default:
                int requestCode = BootBroadcastReceiver.requestCode;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(param);
                break;
        }
    }

}
