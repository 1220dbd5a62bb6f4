/*
 * Click listener tied to one access code item: on click it passes that item to the callback it was
 * built with, and does nothing if the callback is null.
 */
package app.accesscode;

import android.view.View;
import app.ble.endpoint.AccessCodeModel;
import kotlin.jvm.functions.Function1;

public final class CodeClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final AccessCodeModel.AccessCodeItem item;

    public CodeClickListener(Function1 callback, AccessCodeModel.AccessCodeItem item) {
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
