/*
 * Forwards text to callback only when BytesKt.byteLength gives at most 20. Longer edits are
 * dropped silently.
 */
package com.vellemex.ikeyconnect.ui.add_lock.admin_code;

import app.ble.codec.BytesKt;

public final class MaxLengthInputFilter extends qh.l_2 implements ph.l_2 {
   public final ph.l_2<String, dh.q_2> callback;

   public MaxLengthInputFilter(ph.l_2<? super String, dh.q_2> callback) {
      super(1);
      this.callback = (ph.l_2<String, dh.q_2>) callback;
   }

   @Override
   public final Object invoke(Object input) {
      String text = (String)input;
      qh.k_2.g(text, "it");
      byte maxLength = 20;
      // Example: a 20-byte string is forwarded and a 21-byte string is not.
      if (BytesKt.byteLength(text) <= maxLength) {
         this.callback.invoke(text);
      }

      return dh.q_2.a;
   }
}
