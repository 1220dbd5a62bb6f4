/*
 * Click listener for a drawer row that tells the item listener which adapter position was tapped,
 * reading it from the holder at click time.
 */
package app.home.ui;

import android.view.View;

import qh.Intrinsics;

public final class HolderClickListener implements View.OnClickListener {
    
    public final DrawerListAdapter.ItemClickListener listener;
    public final DrawerListAdapter.DrawerViewHolder holder;

    public HolderClickListener(DrawerListAdapter.ItemClickListener listener, DrawerListAdapter.DrawerViewHolder holder) {
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.g(listener, "$listerner");
        Intrinsics.g(holder, "this$0");
        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is being
        // removed or laid out; it is passed on unchanged.
        listener.onItemClick(holder.getAdapterPosition());
    }
}
