/*
 * Parses a token reply decrypted with key and pairs the key with an AccessToken. An invalid reply
 * fails with NoPermissionException, a non-permanent one is rewrapped as a OneTimeToken holding the
 * same token, and a permanent one passes through as is.
 */
package app.ble.codec;

import app.ble.endpoint.AccessToken;
import app.ble.exception.BleException;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TokenExchangeMapper extends Lambda implements Function1 {
    public final BleSessionState session;
    public final int commandCode;
    public final byte[] key;

    public TokenExchangeMapper(int commandCode, BleSessionState session, byte[] key) {
        super(1);
        this.session = session;
        this.commandCode = commandCode;
        this.key = key;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            byte[] notification = (byte[]) o;
            byte[] key = this.key;
            AccessToken.PermanentToken tokenResponse =
                    (AccessToken.PermanentToken) BleCmdRepository.parseTokenResponse(key, commandCode, notification, 0);
            AccessToken token = tokenResponse;
            if (!tokenResponse.isValid) {
                throw new BleException.NoPermissionException();
            }
            AccessToken result = !tokenResponse.isPermanent ? new AccessToken.OneTimeToken(tokenResponse.token) : token;
            return new Pair<>(key, result);
        } catch (Throwable thrown) {
            // rethrow always throws, so the outer throw only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
