/*
 * Android long-click handler bound to one UserDetail. On a long press it passes that UserDetail to
 * onClick, if onClick is not null, and reports the event as consumed.
 */
package app.velnonia.user;

import android.view.View;

import app.ble.endpoint.UserResponse.UserDetail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CodeLongClickListener implements View.OnLongClickListener {
    public final Function1 onClick;
    public final UserDetail code;

    public CodeLongClickListener(Function1 onClick, UserDetail code) {
        this.onClick = onClick;
        this.code = code;
    }

    @Override
    public final boolean onLongClick(View view) {
        UserDetail code = this.code;
        // Throws if the stored code is null, even when onClick is null.
        Intrinsics.checkNotNullParameter(code, "$code");
        Function1 onClick = this.onClick;
        if (onClick != null) {
            onClick.invoke(code);
        }
        // Returning true tells Android the long click was handled, so no normal click follows from
        // it.
        return true;
    }
}
