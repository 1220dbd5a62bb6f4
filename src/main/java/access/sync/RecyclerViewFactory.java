/*
 * Creates the access-code list's RecyclerView from a Context: width MATCH_PARENT (-1), height
 * WRAP_CONTENT (-2), and a vertical (1), non-reversed LinearLayoutManager. The class has no
 * fields, so AccessCodeListScreen reuses the single INSTANCE as its view factory.
 */
package access.sync;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewFactory extends qh.l_2 implements ph.l_2 {
    public static final RecyclerViewFactory INSTANCE = new RecyclerViewFactory();

    public RecyclerViewFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object contextArg) {
        Context context = (Context) contextArg;
        qh.k_2.g(context, "context");
        RecyclerView recyclerView = new RecyclerView(context, null);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        return recyclerView;
    }
}
