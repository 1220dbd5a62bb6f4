/*
 * Tap listener holding a callback and one access code item. Each click hands that same item to the
 * callback, and a null callback makes clicks no-ops.
 */
package app.accesscode;

import android.view.View;
import app.ble.endpoint.AccessCodeModel;
import kotlin.jvm.functions.Function1;

public final class CodeTapListener implements View.OnClickListener {
    public final Function1 callback;
    public final AccessCodeModel.AccessCodeItem item;

    public CodeTapListener(Function1 callback, AccessCodeModel.AccessCodeItem item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(this.item);
        }
    }
}
