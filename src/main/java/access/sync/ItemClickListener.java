/*
 * A click listener for one code in CodeListAdapter that passes that code and the holder's
 * SwipeLayout to $onAction. A click is dropped while swipeLayout.j() returns true, and nothing
 * happens when $onAction is null.
 */
package access.sync;

import android.view.View;

import app.ble.endpoint.AccessCodeModel;

import com.zerobranch.layout.SwipeLayout;

public final class ItemClickListener implements View.OnClickListener {
    public final AccessCodeModel.AccessCode $code;
    public final CodeListAdapter.CodeViewHolder $holder;
    public final ph.p_2 $onAction;

    public ItemClickListener(CodeListAdapter.CodeViewHolder holder, ph.p_2 onAction, AccessCodeModel.AccessCode code) {
        this.$holder = holder;
        this.$onAction = onAction;
        this.$code = code;
    }

    @Override
    public final void onClick(View view) {
        // The layout is read from the holder at click time, not when the listener is built.
        if (this.$holder.swipeLayout.j()) {
            return;
        }
        ph.p_2 onAction = this.$onAction;
        if (onAction != null) {
            AccessCodeModel.AccessCode code = this.$code;
            SwipeLayout swipeLayout = this.$holder.swipeLayout;
            qh.k_2.f(swipeLayout, "swipeLayout");
            onAction.invoke(code, swipeLayout);
        }
    }
}
