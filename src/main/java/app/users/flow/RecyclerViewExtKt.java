/*
 * Inflates a layout resource with the given parent's context and layout parameters but passes
 * false for attaching, so adding the view to a parent is left to the caller.
 */
package app.users.flow;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewExtKt {
    public static final View inflate2(android.view.ViewGroup recyclerView, int i) {
        qh.k_2.g(recyclerView, "<this>");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(i, recyclerView, false);
        qh.k_2.f(inflate, "from(this.context).infla\u2026t, this, attachToBoolean)");
        return inflate;
    }
}
