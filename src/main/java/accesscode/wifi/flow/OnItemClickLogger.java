package accesscode.wifi.flow;

import app.ble.endpoint.AccessCodeModel;
import kotlin.jvm.functions.Function1;
import qh.Lambda;
import qh.Intrinsics;
import kotlin.Unit;

/**
 * Default tap callback for AccessCodeAdapter. It casts its argument to AccessCodeItem, passes a
 * "clicked" message built from that item to tj.a_2.a.a, and returns Unit; a non-item argument
 * throws ClassCastException.
 */
public final class OnItemClickLogger extends Lambda implements Function1 {
    public static final OnItemClickLogger INSTANCE = new OnItemClickLogger();

    public OnItemClickLogger() {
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
