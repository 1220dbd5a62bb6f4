/*
 * LiveData observer that reacts to each ApiResult about a BLE connection. Every result is first
 * wrapped in an ApiResultCoroutine and handed, with the owner's coroutine scope, to c7.w_2.w; the
 * status then picks any further work. A connected status calls owner.onConnected. A ready status
 * whose data pair starts with true merges handshake values into the permanent token and hands a
 * HandshakeCoroutine over the same way. Disconnected and error statuses hand over their own
 * coroutines, and any other status stops after the first step.
 */
package app.ble.codec;

import androidx.lifecycle.Observer;
import app.ble.endpoint.AccessToken;
import app.ble.endpoint.ApiResult;
import app.ble.endpoint.BleEventType;
import app.ble.endpoint.DeviceInfo;
import java.util.Objects;
import java.util.concurrent.TimeoutException;
import kotlin.jvm.functions.Function2;

public final class StateObserver implements Observer {
   public final BleConnectionManager owner;

   public StateObserver(BleConnectionManager owner) {
      this.owner = owner;
   }

   @Override
   public final void onChanged(Object value) {
      ApiResult result = (ApiResult)value;
      BleConnectionManager owner = this.owner;
      ApiResultCoroutine resultCoroutine = new ApiResultCoroutine(owner, result, null);
      kotlinx.coroutines.CoroutineScope scope = owner.coroutineScope;
      c7.w_2.w(scope, null, null, resultCoroutine, 3);
      BleEventType status = result.status;
      if(Objects.equals(status, BleEventType.BleConnectedType.INSTANCE)) {
         owner.onConnected();
         String simpleName = TimeoutException.class.getSimpleName();
         Objects.equals(result.message, simpleName);
      } else {
         BleEventType.BleReadyType readyType = BleEventType.BleReadyType.INSTANCE;
         Function2 coroutine;
         if(Objects.equals(status, readyType)) {
            if(!Objects.equals(result.status, readyType)) {
               return;
            }

            kotlin.Pair data = (kotlin.Pair)result.data;
            int ready;
            // ready becomes 1 only when data exists and its first element is true. A null pair or
            // a false value leaves the token untouched and hands nothing over, and a null first
            // element throws on unboxing.
            if(data != null) {
               boolean flag = (Boolean)data.getFirst();
               ready = 1;
               if(!flag) {
                  ready = 0;
               }
            } else {
               ready = 0;
            }

            if(ready == 0) {
               return;
            }

            DeviceInfo params = owner.getHandshakeParams();
            String keyHex = params.keyHex;
            BleSessionState session = owner.bleHandshakeUseCase;
            if(keyHex == null) {
               String keyOne = session.keyOne;
            }

            AccessToken.PermanentToken state = owner.getPermanentToken();
            String permission = params.permission;
            // Handshake parameters take priority over session values: a null permission falls back
            // to session.permission, and a null token falls back to session.keyTwo.
            String permissionValue = permission == null ? session.permission : permission;
            String token = params.token;
            // Mask 487 is binary 111100111, so only bits 3 and 4 are clear. Only the permission
            // and token arguments replace fields, and every other field keeps its value from
            // state.
            owner.setPermanentToken(AccessToken.PermanentToken.copy$default(state, false, false, false, permissionValue, token == null ? session.keyTwo : token, null, 0, null, null, 487));
            coroutine = new HandshakeCoroutine(owner, null);
         } else if(Objects.equals(status, BleEventType.BleDisconnectedType.INSTANCE)) {
            coroutine = new DisconnectedCoroutine(owner, null);
         } else {
            // Statuses other than connected, ready, disconnected and error return here after the
            // ApiResultCoroutine step alone.
            if(!Objects.equals(status, BleEventType.BleErrorType.INSTANCE)) {
               return;
            }

            coroutine = new ErrorCoroutine(owner, null);
         }

         c7.w_2.w(scope, null, null, coroutine, 3);
      }
   }
}
