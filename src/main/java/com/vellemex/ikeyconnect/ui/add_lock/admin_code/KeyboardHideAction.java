/*
 * Keyboard action callback that hides the software keyboard through the captured controller and
 * returns dh.q_2.a. The KeyboardActionScope receiver is passed to a check and not used otherwise.
 */
package com.vellemex.ikeyconnect.ui.add_lock.admin_code;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.foundation.text.KeyboardActionScope;

public final class KeyboardHideAction extends qh.l_2 implements ph.l_2 {
   public final SoftwareKeyboardController keyboardController;

   public KeyboardHideAction(SoftwareKeyboardController keyboardController) {
      super(1);
      this.keyboardController = keyboardController;
   }

   @Override
   public final Object invoke(Object scope) {
      qh.k_2.g((KeyboardActionScope)scope, "$this$$receiver");
      SoftwareKeyboardController controller = this.keyboardController;
      // The controller may be null, and then the action does nothing.
      if (controller != null) {
         controller.hide();
      }

      return dh.q_2.a;
   }
}
