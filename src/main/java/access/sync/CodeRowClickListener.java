/*
 * Click listener that calls a Function1 callback with the AccessCode given at construction,
 * ignoring the clicked view. A null callback turns the click into a no-op.
 */
package access.sync;

import android.view.View;

import app.ble.endpoint.AccessCodeModel.AccessCode;

public final class CodeRowClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function1 callback;
    public final AccessCode code;

    public CodeRowClickListener(kotlin.jvm.functions.Function1 callback, AccessCode code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function1 callback = this.callback;
        if (callback == null) {
            return;
        }
        callback.invoke(this.code);
    }
}
