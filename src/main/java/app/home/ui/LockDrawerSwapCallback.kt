/*
 * Reorders LockDrawerAdapter entries. e swaps two items in the adapter's orders list, tells the
 * adapter about the move and hands the new order to the constructor's listener; f does nothing.
 */
package app.home.ui

import androidx.recyclerview.widget.RecyclerView
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceOrder
import java.util.Collections

class LockDrawerSwapCallback(private val onOrderChangedListener: (MutableList<DeviceOrder>) -> Unit) :
    androidx.recyclerview.widget.n_2.g_2() {

    override fun e(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) {
        // The cast throws ClassCastException if the RecyclerView holds any other adapter.
        val listAdapter = recyclerView.adapter as LockDrawerAdapter
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition

        // Example: orders [A, B, C] with from 0 and to 1 becomes [B, A, C] before the listener
        // sees it.
        Collections.swap(listAdapter.orders, from, to)
        listAdapter.notifyItemMoved(from, to)
        onOrderChangedListener(eh.u_2.X(listAdapter.orders) as MutableList<DeviceOrder>)
    }

    override fun f(viewHolder: RecyclerView.ViewHolder) {
    }
}
