/*
 * Keyboard action callback with the same body as PinFieldFocusAction: it calls
 * bridges.ComposeJvm.moveFocus with the captured FocusManager and 6, then returns dh.q_2.a.
 */
package com.vellemex.ikeyconnect.ui.add_lock.admin_code;

import androidx.compose.foundation.text.KeyboardActionScope;

public final class PinFieldFocusResetAction extends qh.l_2 implements ph.l_2 {
   public final androidx.compose.ui.focus.FocusManager focusState;

   public PinFieldFocusResetAction(androidx.compose.ui.focus.FocusManager focusState) {
      super(1);
      this.focusState = focusState;
   }

   @Override
   public final Object invoke(Object scope) {
      qh.k_2.g((KeyboardActionScope)scope, "$this$$receiver");
      bridges.ComposeJvm.moveFocus(this.focusState, 6);
      return dh.q_2.a;
   }
}
