/*
 * Turns a notification and a written value from a device into a token-state result. apply passes
 * both values as hex lists to tj.a_2.a.a, decodes the notification with BleCmdRepository.applyKey
 * using keyTwo and index, and reads the first decoded byte as a state code. Codes 1 and 3 yield a
 * Pair of that level and a permission string built from bytes returned by eh.m_2.E. Codes 0 and 2,
 * and any code outside 0 to 3, throw a TokenStateException, always MqttFailure when isMqtt is set.
 */
package app.ble.codec;

import app.ble.error.TokenStateException;
import io.reactivex.functions.BiFunction;
import java.util.UUID;

public final class TokenParser implements BiFunction {
   public final int index;
   public final boolean isMqtt;
   public final byte[] keyTwo;
   public final byte[] token;
   public final BleSessionState session;

   public TokenParser(int index, BleSessionState session, byte[] keyTwo, boolean isMqtt, byte[] token) {
      this.index = index;
      this.session = session;
      this.keyTwo = keyTwo;
      this.isMqtt = isMqtt;
      this.token = token;
   }

   @Override
   public final Object apply(Object first, Object second) throws Exception {
      byte[] notification = (byte[])first;
      byte[] written = (byte[])second;
      BleSessionState session = this.session;
      byte[] keyTwo = this.keyTwo;
      tj.a_2.a.a(f.e_2.a("[", BleUtils.toHexUpper(this.index), "] has written: ", BleUtils.bytesToHexList(written)));
      tj.a_2.a.a(f.e_2.a("[", BleUtils.toHexUpper(this.index), "] has notified: ", BleUtils.bytesToHexList(notification)));
      UUID uuid = BleCmdRepository.uuid;
      session.bleCmdRepository.getClass();
      int index = this.index;
      // The written value plays no part in decoding; only the notification is run through
      // applyKey.
      byte[] state = (byte[])BleCmdRepository.applyKey(keyTwo, index, notification, 0);
      tj.a_2.a.a("token state from device : " + BleUtils.bytesToHexList(state));
      // Masking with 255 reads the byte as 0 to 255, so a byte of -1 gives 255 and lands in the
      // unexpected-state branch rather than producing a negative code. An empty decoded array
      // throws ArrayIndexOutOfBoundsException.
      int stateCode = state[0] & 255;
      boolean isMqtt = this.isMqtt;
      int level;
      if(stateCode != 0) {
         if(stateCode != 1) {
            if(stateCode != 2) {
               if(stateCode != 3) {
                  if(isMqtt) {
                     throw new TokenStateException.MqttFailure();
                  } else {
                     throw new TokenStateException.UnexpectedState();
                  }
               } else {
                  level = 3;
               }
            } else if(isMqtt) {
               throw new TokenStateException.MqttFailure();
            } else {
               throw new TokenStateException.StateTwo();
            }
         } else {
            level = 1;
         }

         Integer boxedLevel = level;
         // Only the length of token is used; its bytes never enter the result.
         tj.a_2.a.a("token state: " + this.token.length + " bytes");
         byte[] permissionBytes = eh.m_2.E(1, 2, state);
         // The bytes become text using the charset held in zh.a_2.b.
         String permission = new String(permissionBytes, zh.a_2.b);
         tj.a_2.a.a("token permission: " + permission);
         return new kotlin.Pair<>(boxedLevel, permission);
      } else if(isMqtt) {
         throw new TokenStateException.MqttFailure();
      } else {
         throw new TokenStateException.StateZero();
      }
   }
}
