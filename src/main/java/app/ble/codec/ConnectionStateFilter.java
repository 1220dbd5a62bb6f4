/*
 * Predicate over (state, permission) pairs that passes only states 1 and 3, the two states
 * ConnectWhenAuthorized acts on; state 2, for example, yields false.
 */
package app.ble.codec;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectionStateFilter extends Lambda implements Function1 {
    public static final ConnectionStateFilter INSTANCE = new ConnectionStateFilter();

    public ConnectionStateFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Pair pair = (Pair) o;
        Number state = (Number) pair.getFirst();
        return state.intValue() == 3 || state.intValue() == 1;
    }
}
