/*
 * Default long-press callback for AccessCodeAdapter. It casts its argument to AccessCodeItem,
 * passes an "on long click" message built from that item to tj.a_2.a.a, and returns Unit; a
 * non-item argument throws ClassCastException.
 */
package accesscode.wifi.flow;

import app.ble.endpoint.AccessCodeModel;
import kotlin.jvm.functions.Function1;
import qh.Lambda;
import qh.Intrinsics;
import kotlin.Unit;

public final class OnItemLongClickLogger extends Lambda implements Function1 {
    public static final OnItemLongClickLogger INSTANCE = new OnItemLongClickLogger();

    public OnItemLongClickLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object code) {
        AccessCodeModel.AccessCodeItem codeItem = (AccessCodeModel.AccessCodeItem) code;
        Intrinsics.checkNotNullParameter(codeItem, "code");
        tj.a_2.a.a("item position " + codeItem + " on long click");
        return Unit.INSTANCE;
    }
}
