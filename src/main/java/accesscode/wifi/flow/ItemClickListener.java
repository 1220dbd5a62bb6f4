/*
 * Click listener that forwards its stored AccessCodeItem to a stored callback. Both list adapters
 * use it for taps on a row's dragItem area, and the callback stays fixed from construction on.
 */
package accesscode.wifi.flow;

import android.view.View;

import app.ble.endpoint.AccessCodeModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {

    public final Function1<? super AccessCodeModel.AccessCodeItem, Unit> callback;

    public final AccessCodeModel.AccessCodeItem code;

    public ItemClickListener(Function1<? super AccessCodeModel.AccessCodeItem, Unit> callback, final AccessCodeModel.AccessCodeItem code) {
        super();
        this.callback = callback;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        Function1<? super AccessCodeModel.AccessCodeItem, Unit> callback = this.callback;
        // A null callback makes the click a no-op.
        if (callback != null) {
            callback.invoke(this.code);
        }
    }
}
