/*
 * Combines a notification with the value written to the device. Each is decoded with
 * BleCmdRepository.applyKey under keyOne and keyIndex, and apply returns the byte-wise XOR of the
 * first 16 bytes of the two results.
 */
package app.ble.codec;

import io.reactivex.functions.BiFunction;
import java.util.UUID;

public final class XorNotificationCombiner implements BiFunction {
   public final int keyIndex;
   public final byte[] keyOne;
   public final BleSessionState session;

   public XorNotificationCombiner(int keyIndex, BleSessionState session, byte[] keyOne) {
      this.session = session;
      this.keyIndex = keyIndex;
      this.keyOne = keyOne;
   }

   @Override
   public final Object apply(Object first, Object second) {
      byte[] notification = (byte[])first;
      byte[] written = (byte[])second;
      BleSessionState session = this.session;
      byte[] keyOne = this.keyOne;
      UUID uuid = BleCmdRepository.uuid;
      session.bleCmdRepository.getClass();
      int keyIndex = this.keyIndex;
      byte[] decodedWritten = (byte[])BleCmdRepository.applyKey(keyOne, keyIndex, written, 0);
      byte[] decodedNotification = (byte[])BleCmdRepository.applyKey(keyOne, keyIndex, notification, 0);
      // Both decoded arrays need at least 16 bytes, or the loop throws
      // ArrayIndexOutOfBoundsException; any bytes beyond 16 are ignored.
      byte[] combined = new byte[16];

      // byte-wise XOR of the two decoded 16-byte blocks
      for(int i = 0; i < 16; ++i) {
         // For example, 0x0F against 0xFF gives 0xF0, and identical bytes give 0.
         combined[i] = (byte)((decodedWritten[i] & 255) ^ (decodedNotification[i] & 255));
      }

      return combined;
   }
}
