/*
 * Forwards a delete-button click to the delete callback together with the bound UserDetail and the
 * row's SwipeLayout.
 */
package app.velnonia.user;

import android.view.View;

import app.ble.endpoint.UserResponse.UserDetail;
import com.zerobranch.layout.SwipeLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 項目的刪除事件.
 *
 */
public final class DeleteClickListener implements View.OnClickListener {
   public final UserDetail code;
   public final Function2<? super UserDetail, ? super SwipeLayout, Unit> onDeleteClick;
   public final AccessCodeAdapter.AccessCodeViewHolder holder;

   public DeleteClickListener(AccessCodeAdapter.AccessCodeViewHolder holder, Function2<? super UserDetail, ? super SwipeLayout, Unit> onDeleteClick, UserDetail code) {
      this.holder = holder;
      this.onDeleteClick = onDeleteClick;
      this.code = code;
   }

   @Override
   public final void onClick(View view) {
      // When holder.swipeLayout.j() returns true the click is ignored, and the callback runs only
      // when it returns false.
      if (!holder.swipeLayout.j()) {
         // A null callback makes the click do nothing instead of throwing.
         if (onDeleteClick != null) {
            SwipeLayout swipeLayout = holder.swipeLayout;
            onDeleteClick.invoke(code, swipeLayout);
         }

      }
   }
}
