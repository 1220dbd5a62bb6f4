/*
 * Creates the RecyclerView for the access code list. Given a Context, it returns a new view that
 * fills its parent's width, wraps its height, and lays items out with a vertical, non-reversed
 * LinearLayoutManager.
 */
package accesscode.wifi.flow;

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
   public final Object invoke(Object contextArg) {
      Context context = (Context) contextArg;
      qh.k_2.g(context, "context");
      RecyclerView view = new RecyclerView(context, null);
      // -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
      view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
      view.setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
      return view;
   }
}
