/*
 * Turns an exchange result into the next step. A permanent token emits its permission once, while
 * a one-time token yields an Observable that never emits, so only a permanent token moves the
 * connection on.
 */
package app.ble.codec;

import app.ble.endpoint.AccessToken;
import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TokenDataExtractor extends Lambda implements Function1 {
    public static final TokenDataExtractor INSTANCE = new TokenDataExtractor();

    public TokenDataExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Pair pair = (Pair) o;
        AccessToken token = (AccessToken) pair.getSecond();
        return token instanceof AccessToken.PermanentToken
                ? Observable.just(((AccessToken.PermanentToken) token).permission)
                : Observable.never();
    }
}
