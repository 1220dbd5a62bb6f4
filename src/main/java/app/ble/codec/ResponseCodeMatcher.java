/*
 * Accepts a notification when it decrypts under the array given as command and its third byte,
 * read unsigned, equals expectedCode. BleHandshake uses it with 192 and keyOne.
 */
package app.ble.codec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResponseCodeMatcher extends Lambda implements Function1 {
    public final BleSessionState session;
    public final byte[] command;
    public final int expectedCode;

    public ResponseCodeMatcher(int expectedCode, BleSessionState session, byte[] command) {
        super(1);
        this.session = session;
        this.command = command;
        this.expectedCode = expectedCode;
    }

    @Override
    public final Object invoke(Object o) {
        byte[] notification = (byte[]) o;
        byte[] decrypted = BleCmdRepository.decrypt(command, notification);
        // A failed decryption returns null and is rejected before the byte is read.
        return decrypted != null && (decrypted[2] & 0xff) == expectedCode;
    }
}
