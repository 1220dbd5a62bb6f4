/*
 * Dropdown menu content. For each entry of uiState.timezoneList it passes d0.j_2.b a remembered
 * DropdownItemClickAction that selects that timezone, plus a DropdownItemLabel showing it. The
 * whole body is skipped when the change flags and the composer allow it. The constructor's changed
 * argument is not stored.
 */
package com.vellemex.ikeyconnect.ui.add_lock.admin_code;

import admincode.AdminCodeUiState;

import g0.c0_2;
import g0.c0_2$b;

import java.util.Iterator;

import androidx.compose.foundation.layout.ColumnScope;

public final class TimezoneDropdownContent extends qh.l_2 implements ph.q_2 {
   public final AdminCodeUiState uiState;
   public final ph.l_2<String, dh.q_2> onSelect;

   public TimezoneDropdownContent(AdminCodeUiState uiState, ph.l_2<? super String, dh.q_2> onSelect, int changed) {
      super(3);
      this.uiState = uiState;
      this.onSelect = (ph.l_2<String, dh.q_2>) onSelect;
   }

   @Override
   public final Object invoke(Object columnScope, Object composerArg, Object changedArg) {
      ColumnScope scope = (ColumnScope)columnScope;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      qh.k_2.g(scope, "$this$DropdownMenu");
      // Skips the content when nothing changed and the composer may skip.
      if ((changed & 81) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         c0_2$b marker = c0_2.a_5;
         // An empty timezone list emits no items.
         Iterator iterator = this.uiState.timezoneList.iterator();

         while(iterator.hasNext()) {
            String timezone = (String)iterator.next();
            // Each pass opens a replaceable group with the same key, so remembered actions are
            // matched by position in the list. A different timezone at a position is caught by
            // changed(timezone), and the action is rebuilt.
            composer.startReplaceableGroup(511388516);
            ph.l_2<String, dh.q_2> select = this.onSelect;
            // The click action is remembered until the callback or the item changes.
            boolean inputsChanged = composer.changed(select) | composer.changed(timezone);
            Object clickAction = composer.rememberedValue();
            if (inputsChanged || clickAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
               clickAction = new DropdownItemClickAction(select, timezone);
               composer.updateRememberedValue(clickAction);
            }

            composer.endReplaceableGroup();
            // Passes this pass's action and a DropdownItemLabel for the same timezone to d0.j_2.b.
            d0.j_2.b((ph.a_2)clickAction, null, false, null, null, n0.b_2.b(composer, -1448774371, new DropdownItemLabel(timezone)), composer, 196608, 30);
         }

         c0_2$b endMarker = c0_2.a_5;
      }

      return dh.q_2.a;
   }
}
