/*
 * Click listener that passes the UserDetail stored at construction to the item-click callback
 * captured at the same time.
 */
package app.velnonia.user;

import android.view.View;

import app.ble.endpoint.UserResponse.UserDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * item 的點擊事件.
 *
 */
public final class ItemClickListener implements View.OnClickListener {
   public final UserDetail code;
   public final Function1<? super UserDetail, Unit> onItemClick;

   public ItemClickListener(Function1<? super UserDetail, Unit> onItemClick, UserDetail code) {
      this.onItemClick = onItemClick;
      this.code = code;
   }

   @Override
   public final void onClick(View view) {
      // A null callback makes the click a no-op.
      if (onItemClick != null) {
         onItemClick.invoke(code);
      }

   }
}
