/*
 * Builds the RecyclerView shown in the offline list screen from a Context. The view fills the
 * parent's width, wraps its content height and uses a vertical linear layout that is not reversed.
 * The one INSTANCE holds no state.
 */
package app.velnonia.user;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class OfflineListRecyclerFactory extends qh.l_2 implements ph.l_2 {

    public static final OfflineListRecyclerFactory INSTANCE = new OfflineListRecyclerFactory();

    public OfflineListRecyclerFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object input) {
        Context context = (Context) input;
        qh.k_2.g(context, "context");
        RecyclerView recyclerView = new RecyclerView(context, null);
        // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT.
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in
        // top-to-bottom order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        return recyclerView;
    }
}
