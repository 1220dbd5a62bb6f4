/*
 * Long-click handler that UserListAdapter installs on a user row's inner layout. It passes its
 * user to the callback when the callback is not null, and it always returns true, so the long
 * click counts as handled.
 */
package app.users.flow;

import android.view.View;

import app.accessory.User;

import kotlin.jvm.functions.Function1;

public final class UserLongClickListener implements View.OnLongClickListener {
    public final Function1 callback;
    public final User user;

    public UserLongClickListener(Function1 callback, User user) {
        this.callback = callback;
        this.user = user;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        User user = this.user;
        Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(user);
        }
        return true;
    }
}
