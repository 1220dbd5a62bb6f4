/*
 * Singleton factory that builds a RecyclerView from a Context, sized to full width and content
 * height, with a vertical, non-reversed LinearLayoutManager. AccessCodeListContent hands INSTANCE
 * to g2.c_2.a when it builds its list.
 */
package accesscode.wifi.flow;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecyclerViewFactory extends Lambda implements Function1 {
    public static final RecyclerViewFactory INSTANCE = new RecyclerViewFactory();

    public RecyclerViewFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        RecyclerView recyclerView = new RecyclerView(context, null);
        // -1 is MATCH_PARENT for the width, and -2 is WRAP_CONTENT for the height.
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // 1 is LinearLayoutManager.VERTICAL, and false keeps the items in top-to-bottom order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        return recyclerView;
    }
}
