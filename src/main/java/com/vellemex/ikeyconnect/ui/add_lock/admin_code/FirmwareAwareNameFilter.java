/*
 * Filters name edits by size: a candidate reaches onNameChange only if BytesKt.byteLength gives at
 * most 10 for models in the BLE 3 firmware list, or at most 20 for other models. Longer input is
 * dropped without any message.
 */
package com.vellemex.ikeyconnect.ui.add_lock.admin_code;

import admincode.AdminCodeUiState;

import app.ble.codec.BytesKt;

import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels;

import java.util.Collection;

public final class FirmwareAwareNameFilter extends qh.l_2 implements ph.l_2 {
   public final AdminCodeUiState uiState;
   public final ph.l_2<String, dh.q_2> onNameChange;

   public FirmwareAwareNameFilter(AdminCodeUiState uiState, ph.l_2<? super String, dh.q_2> onNameChange) {
      super(1);
      this.uiState = uiState;
      this.onNameChange = (ph.l_2<String, dh.q_2>) onNameChange;
   }

   @Override
   public final Object invoke(Object input) {
      String name = (String)input;
      qh.k_2.g(name, "it");
      Collection<?> ble3Models = FirmwareModels.Companion.supportBle3FirmwareModels();
      // BLE 3 firmware models allow a shorter name.
      byte maxLength = 10;
      // Example: a 15-byte name passes for a model outside the list (15 <= 20) but is dropped for
      // a model inside it (15 > 10).
      if (!ble3Models.contains(this.uiState.model)) {
         maxLength = 20;
      }

      if (BytesKt.byteLength(name) <= maxLength) {
         this.onNameChange.invoke(name);
      }

      return dh.q_2.a;
   }
}
