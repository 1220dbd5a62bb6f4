/*
 * Filters notifications for ConnectWhenAuthorized. It decrypts each one with the array passed as
 * command (keyTwo there) and keeps it only if byte 2, read unsigned, is the expected code.
 */
package app.ble.codec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResponseMatcher extends Lambda implements Function1 {
    public final BleSessionState session;
    public final byte[] command;
    public final int expectedCode;

    public ResponseMatcher(int expectedCode, BleSessionState session, byte[] command) {
        super(1);
        this.session = session;
        this.command = command;
        this.expectedCode = expectedCode;
    }

    @Override
    public final Object invoke(Object o) {
        byte[] notification = (byte[]) o;
        byte[] decrypted = BleCmdRepository.decrypt(command, notification);
        // The short-circuit order keeps a null result from being indexed.
        return decrypted != null && (decrypted[2] & 0xff) == expectedCode;
    }
}
