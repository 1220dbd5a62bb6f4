/*
 * Forwards a view click to a callback, together with the User fixed at construction.
 */
package app.users.flow;

import android.view.View;

import app.accessory.User;

public final class LambdaClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function1 callback;
    public final User item;

    public LambdaClickListener(kotlin.jvm.functions.Function1 function, User user) {
        this.callback = function;
        this.item = user;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        kotlin.jvm.functions.Function1 function = this.callback;
        // A null callback turns the click into a no-op, and every click passes the same item.
        if (function != null) {
            function.invoke(this.item);
        }
    }
}
