/*
 * Builds the RecyclerView for the access-code list from a Context. Width is MATCH_PARENT (-1) and
 * height is WRAP_CONTENT (-2). The LinearLayoutManager has orientation 1, which is vertical, and
 * reverseLayout false, so the first code sits at the top.
 */
package access.sync;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CodeListViewFactory extends qh.l_2 implements ph.l_2 {
    public static final CodeListViewFactory INSTANCE = new CodeListViewFactory();

    public CodeListViewFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        qh.k_2.g(context, "context");
        RecyclerView recyclerView = new RecyclerView(context, null);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        return recyclerView;
    }
}
