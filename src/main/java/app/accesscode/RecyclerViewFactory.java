/*
 * Factory for the list's RecyclerView, built from a Context. The layout params -1 and -2 are
 * MATCH_PARENT width and WRAP_CONTENT height. The LinearLayoutManager uses orientation 1, which is
 * VERTICAL, and reverseLayout false.
 */
package app.accesscode;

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
    public final Object invoke(Object object) {
        Context context = (Context) object;
        Intrinsics.checkNotNullParameter(context, "context");
        RecyclerView recyclerView = new RecyclerView(context, null);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        return recyclerView;
    }
}
