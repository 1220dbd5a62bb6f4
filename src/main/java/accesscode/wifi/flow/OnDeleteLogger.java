/*
 * Default delete callback for AccessCodeAdapter. It casts its two arguments to the item and a
 * SwipeLayout, passes a message built from the item to tj.a_2.a.a, and returns Unit.
 */
package accesscode.wifi.flow;

import com.zerobranch.layout.SwipeLayout;

import app.ble.endpoint.AccessCodeModel;
import kotlin.jvm.functions.Function2;
import qh.Lambda;
import qh.Intrinsics;
import kotlin.Unit;

public final class OnDeleteLogger extends Lambda implements Function2 {
    public static final OnDeleteLogger INSTANCE = new OnDeleteLogger();

    public OnDeleteLogger() {
        super(2);
    }

    @Override
    public Object invoke(Object code, Object swipeLayout) {
        AccessCodeModel.AccessCodeItem codeItem = (AccessCodeModel.AccessCodeItem) code;
        SwipeLayout layout = (SwipeLayout) swipeLayout;
        Intrinsics.checkNotNullParameter(codeItem, "code");
        Intrinsics.checkNotNullParameter(layout, "<anonymous parameter 1>");
        // The item appears in the text through its toString; the SwipeLayout is not used beyond
        // the cast.
        tj.a_2.a.a("item position " + codeItem + " on delete");
        return Unit.INSTANCE;
    }
}
