package accesscode.wifi.flow;

import android.view.View;

import com.zerobranch.layout.SwipeLayout;

import app.ble.endpoint.AccessCodeModel.AccessCodeItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Delete click of an access code row: hands the code and its row's SwipeLayout to onDelete, unless
 * the row is being swiped (swipeLayout.j()) or onDelete is null.
 */
public final class OnDeleteClickListener implements View.OnClickListener {
    public final AccessCodeAdapter.AccessCodeViewHolder holder;
    public final Function2<? super AccessCodeItem, ? super SwipeLayout, Unit> onDelete;
    public final AccessCodeItem code;

    public OnDeleteClickListener(AccessCodeAdapter.AccessCodeViewHolder holder, Function2<? super AccessCodeItem, ? super SwipeLayout, Unit> onDelete, AccessCodeItem code) {
        this.holder = holder;
        this.onDelete = onDelete;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        if (this.holder.swipeLayout.j()) {
            return;
        }
        if (this.onDelete != null) {
            this.onDelete.invoke(this.code, this.holder.swipeLayout);
        }
    }
}
