/*
 * Side effect run on each exchange result before its permission is emitted. It passes the command
 * code in upper-case hex to tj.a_2.a.a. For a permanent token it copies the token into
 * session.keyTwo and its permission into session.permission, while a one-time token leaves the
 * session unchanged.
 */
package app.ble.codec;

import app.ble.endpoint.AccessToken;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TokenExchangeResultHandler extends Lambda implements Function1 {
    public final int command;
    public final BleSessionState session;

    public TokenExchangeResultHandler(int command, BleSessionState session) {
        super(1);
        this.command = command;
        this.session = session;
    }

    @Override
    public final Object invoke(Object o) {
        Pair pair = (Pair) o;
        tj.a_2.a.a("received [" + BleUtils.toHexUpper(command) + "] in exchange one time token");
        AccessToken token = (AccessToken) pair.getSecond();
        if (token instanceof AccessToken.PermanentToken) {
            AccessToken.PermanentToken permanentToken = (AccessToken.PermanentToken) token;
            String tokenValue = permanentToken.token;
            BleSessionState session = this.session;
            // PermissionGrantHandler copies session.keyTwo into the rebuilt DeviceInfo, so this
            // value has to be set before that handler runs.
            session.keyTwo = tokenValue;
            String permission = permanentToken.permission;
            session.permission = permission;
        }
        return Unit.INSTANCE;
    }
}
