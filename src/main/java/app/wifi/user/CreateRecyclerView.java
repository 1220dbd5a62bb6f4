/*
 * Builds a RecyclerView from a Context, shared through the INSTANCE singleton, laid out by a
 * vertical, non-reversed LinearLayoutManager.
 */
package app.wifi.user;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CreateRecyclerView extends qh.l_2 implements ph.l_2 {
    public static final CreateRecyclerView INSTANCE = new CreateRecyclerView();

    public CreateRecyclerView() {
        super(1);
    }

    @Override // ph.l_2
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        qh.k_2.g(context, "context");
        RecyclerView recyclerView = new RecyclerView(context, null);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        return recyclerView;
    }
}
