/*
 * Keyboard action callback that calls bridges.ComposeJvm.moveFocus on the captured FocusManager
 * with argument 6, then returns dh.q_2.a. The receiver is only checked.
 */
package com.vellemex.ikeyconnect.ui.add_lock.admin_code;

import androidx.compose.foundation.text.KeyboardActionScope;

public final class PinFieldFocusAction extends qh.l_2 implements ph.l_2 {
   public final androidx.compose.ui.focus.FocusManager focusState;

   public PinFieldFocusAction(androidx.compose.ui.focus.FocusManager focusState) {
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
