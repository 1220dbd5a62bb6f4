/*
 * Predicate on raw notifications. It decrypts with the array passed as command and accepts only
 * when decryption succeeds and byte 2 equals the expected code.
 */
package app.ble.codec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResponseCodeFilter extends Lambda implements Function1 {
    public final BleSessionState session;
    public final byte[] command;
    public final int expectedCode;

    public ResponseCodeFilter(int expectedCode, BleSessionState session, byte[] command) {
        super(1);
        this.session = session;
        this.command = command;
        this.expectedCode = expectedCode;
    }

    @Override
    public final Object invoke(Object o) {
        byte[] notification = (byte[]) o;
        byte[] decrypted = BleCmdRepository.decrypt(command, notification);
        // & 0xff reads the byte as unsigned: 0xC0 is stored as -64 but compares as 192.
        return decrypted != null && (decrypted[2] & 0xff) == expectedCode;
    }
}
