/*
 * Click handler for a user row's delete button, installed by UserListAdapter. When swipeLayout.j()
 * on the holder's SwipeLayout returns false, it passes the bound user and that same layout to the
 * callback.
 */
package app.users.flow;

import android.view.View;

import com.zerobranch.layout.SwipeLayout;

import app.accessory.User;

import kotlin.jvm.functions.Function2;

public final class DeleteClickListener implements View.OnClickListener {
    public final UserListAdapter.UserViewHolder holder;
    public final Function2 callback;
    public final User user;

    public DeleteClickListener(UserListAdapter.UserViewHolder userViewHolder, Function2 callback, User user) {
        this.holder = userViewHolder;
        this.callback = callback;
        this.user = user;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SwipeLayout swipeLayout = this.holder.swipeLayout;
        if (!swipeLayout.j()) {
            Function2 callback = this.callback;
            // The callback field may hold null; in that case the click does nothing.
            if (callback != null) {
                callback.invoke(this.user, swipeLayout);
            }
        }
    }
}
