/*
 * Handles admin PIN edits. When no admin code has been set, it forwards codes of up to 8
 * characters to onPinChange and shows a length message for codes under 4 characters. Once a code
 * has been set, every edit is ignored.
 */
package com.vellemex.ikeyconnect.ui.add_lock.admin_code;

import admincode.AdminCodeUiState;

import android.content.Context;

import com.vellemex.ikeyconnect.v3.R;

import androidx.compose.runtime.MutableState;

public final class PinCodeInputHandler extends qh.l_2 implements ph.l_2 {
   public final AdminCodeUiState uiState;
   public final ph.l_2<String, dh.q_2> onPinChange;
   public final Context context;
   public final MutableState<String> errorText;

   public PinCodeInputHandler(AdminCodeUiState uiState, ph.l_2<? super String, dh.q_2> onPinChange, Context context, MutableState<String> errorText) {
      super(1);
      this.uiState = uiState;
      this.onPinChange = (ph.l_2<String, dh.q_2>) onPinChange;
      this.context = context;
      this.errorText = errorText;
   }

   @Override
   public final Object invoke(Object input) {
      String code = (String)input;
      qh.k_2.g(code, "it");
      MutableState<String> error = this.errorText;
      // The message is cleared first, so a valid entry removes an earlier error, and set-code
      // screens never show one.
      error.setValue("");
      if (!this.uiState.hasAdminCodeBeenSet) {
         // Codes of 9 or more characters are not forwarded and raise no error, so the stored value
         // stays as it was.
         if (code.length() <= 8) {
            this.onPinChange.invoke(code);
         }

         // Runs even after forwarding. Example: "12" is forwarded and also gets the length
         // message, while "1234" is forwarded with no message.
         if (code.length() < 4) {
            String message = this.context.getString(R.string.global_pin_code_length);
            qh.k_2.f(message, "context.getString(R.string.global_pin_code_length)");
            error.setValue(message);
         }
      }

      return dh.q_2.a;
   }
}
