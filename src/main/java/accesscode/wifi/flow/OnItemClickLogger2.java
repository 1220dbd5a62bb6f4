/*
 * Default tap callback for UserCodeListAdapter. It casts its argument to AccessCodeItem, passes a
 * "clicked" message built from the item to tj.a_2.a.a, and returns Unit; other argument types
 * throw ClassCastException.
 */
package accesscode.wifi.flow;

import app.ble.endpoint.AccessCodeModel;
import kotlin.jvm.functions.Function1;
import qh.Lambda;
import qh.Intrinsics;
import kotlin.Unit;

public final class OnItemClickLogger2 extends Lambda implements Function1 {
    public static final OnItemClickLogger2 INSTANCE = new OnItemClickLogger2();

    public OnItemClickLogger2() {
        super(1);
    }

    @Override
    public Object invoke(Object code) {
        AccessCodeModel.AccessCodeItem codeItem = (AccessCodeModel.AccessCodeItem) code;
        Intrinsics.checkNotNullParameter(codeItem, "code");
        tj.a_2.a.a("item position " + codeItem + " clicked");
        return Unit.INSTANCE;
    }
}
