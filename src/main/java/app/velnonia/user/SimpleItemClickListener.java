/*
 * Click listener that hands the UserDetail stored at construction to the tap callback captured at
 * the same time.
 */
package app.velnonia.user;

import android.view.View;

import app.ble.endpoint.UserResponse.UserDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SimpleItemClickListener implements View.OnClickListener {
   public final UserDetail code;
   public final Function1<? super UserDetail, Unit> onItemClick;

   public SimpleItemClickListener(Function1<? super UserDetail, Unit> onItemClick, UserDetail code) {
      this.onItemClick = onItemClick;
      this.code = code;
   }

   @Override
   public final void onClick(View view) {
      // A null callback leaves the click without effect.
      if (onItemClick != null) {
         onItemClick.invoke(code);
      }

   }
}
