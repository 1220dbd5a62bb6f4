/*
 * Click handler for an access-code row inside a SwipeLayout. It passes the row's item and the
 * holder's swipeLayout to an optional callback, unless j() on that layout returns true, in which
 * case the click does nothing.
 */
package app.accesscode;

import android.view.View;

import com.zerobranch.layout.SwipeLayout;

import app.ble.endpoint.AccessCodeModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwipeItemClickListener implements View.OnClickListener {
    public final Function2<? super AccessCodeModel.AccessCodeItem, ? super SwipeLayout, Unit> callback;
    public final AccessCodeAdapter.AccessCodeViewHolder holder;
    public final AccessCodeModel.AccessCodeItem item;

    public SwipeItemClickListener(AccessCodeAdapter.AccessCodeViewHolder accessCodeViewHolder, Function2<? super AccessCodeModel.AccessCodeItem, ? super SwipeLayout, Unit> function2, AccessCodeModel.AccessCodeItem accessCodeItem) {
        this.holder = accessCodeViewHolder;
        this.callback = function2;
        this.item = accessCodeItem;
    }

    @Override
    public final void onClick(View view) {
        // swipeLayout is read from the holder at click time, not at construction. A rebound holder
        // therefore hands over whichever layout it holds when clicked, and the same field is read
        // again for the callback.
        if (this.holder.swipeLayout.j()) {
            return;
        }
        Function2<? super AccessCodeModel.AccessCodeItem, ? super SwipeLayout, Unit> function2 = this.callback;
        if (function2 != null) {
            AccessCodeModel.AccessCodeItem accessCodeItem = this.item;
            SwipeLayout swipeLayout = this.holder.swipeLayout;
            function2.invoke(accessCodeItem, swipeLayout);
        }
    }
}
