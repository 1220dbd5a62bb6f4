/*
 * Forwards a tap on a row's delete button to the adapter's delete callback, together with that
 * row's credential and its swipe layout. The call is made only when holder.swipeLayout.j() returns
 * false and the callback is non-null. In every other case the tap does nothing.
 */
package app.wifi.user;

import android.view.View;

import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetResponse;
import com.zerobranch.layout.SwipeLayout;

public final class DeleteClickListener implements View.OnClickListener {

    public final UserCredentialGetResponse.UserCredential credential;

    public final ph.p_2 onDelete;

    public final UserCredentialAdapter.UserCredentialViewHolder holder;

    /**
     * The holder, callback and credential are fixed at construction. A rebound row needs a new
     * listener to pick up a different credential or callback.
     */
    public DeleteClickListener(UserCredentialAdapter.UserCredentialViewHolder holder, ph.p_2 onDelete, UserCredentialGetResponse.UserCredential credential) {
        this.holder = holder;
        this.onDelete = onDelete;
        this.credential = credential;
    }

    @Override
    public final void onClick(View view) {
        UserCredentialAdapter.UserCredentialViewHolder l$holder = holder;

        if (!l$holder.swipeLayout.j()) {
            ph.p_2 l$onDelete = onDelete;
            if (l$onDelete != null) {
                SwipeLayout swipeLayout = l$holder.swipeLayout;
                qh.k_2.f(swipeLayout, "swipeLayout");
                l$onDelete.invoke(credential, swipeLayout);
            }
        }
    }
}
