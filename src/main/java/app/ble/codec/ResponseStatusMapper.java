/*
 * Maps a notification to the unsigned code at byte 2 after decryption with the array passed as
 * command, or to defaultCode when decryption returns null. ConnectWhenAuthorized uses the result
 * as its distinct key.
 */
package app.ble.codec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResponseStatusMapper extends Lambda implements Function1 {
    public final BleSessionState session;
    public final byte[] command;
    public final int defaultCode;

    public ResponseStatusMapper(int defaultCode, BleSessionState session, byte[] command) {
        super(1);
        this.session = session;
        this.command = command;
        this.defaultCode = defaultCode;
    }

    @Override
    public final Object invoke(Object o) {
        byte[] notification = (byte[]) o;
        byte[] decrypted = BleCmdRepository.decrypt(command, notification);
        return decrypted != null ? decrypted[2] & 0xff : defaultCode;
    }
}
