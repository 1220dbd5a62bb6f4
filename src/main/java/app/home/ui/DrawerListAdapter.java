/*
 * RecyclerView adapter that shows DeviceOrder entries as rows inflated from drawer_list_item and
 * reports taps by position to an ItemClickListener. Callers fill items and set listener; listener
 * has to be set before the first view holder is created. The item count is the size of items.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceOrder;
import com.vellemex.ikeyconnect.v3.R;

import java.util.ArrayList;

import qh.Intrinsics;

public final class DrawerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A raw list: onBindViewHolder casts each entry to DeviceOrder, so an entry of any other type
     * fails at bind time with ClassCastException.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * A holder keeps the listener that was set when it was created, so assigning a new listener
     * later does not reach existing holders.
     */
    public ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(int i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        Intrinsics.g(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_list_item, parent, false);
        Intrinsics.f(inflate, "from(this.context).infla\u2026t, this, attachToBoolean)");
        // With no listener set, the method ends in a throw and creates no holder.
        ItemClickListener listener = this.listener;
        if (listener != null) {
            return new DrawerViewHolder(inflate, listener);
        }
        Intrinsics.m("mListener");
        throw null;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Both text views get the same display name.
        DeviceOrder order = (DeviceOrder) this.items.get(i);
        View itemView = holder.itemView;
        ((TextView) itemView.findViewById(R.id.tv_lock_description)).setText(order.getDisplayName());
        ((TextView) itemView.findViewById(R.id.tv_lock_display_name)).setText(order.getDisplayName());
    }
    /**
     * Holds no state of its own; the click listener it installs reads the position from this
     * holder when the row is tapped.
     */
    public final class DrawerViewHolder extends RecyclerView.ViewHolder {

        public DrawerViewHolder(View view, ItemClickListener listerner) {
            super(view);
            view.setOnClickListener(new HolderClickListener(listerner, this));
        }
        
    }
}
