/*
 * Function1 singleton that reads the long value of its Number argument, ignores it and returns
 * Unit. Any other argument type throws ClassCastException.
 */
package accesscode.wifi.flow;

import kotlin.jvm.functions.Function1;
import qh.Lambda;
import kotlin.Unit;

public final class LongValueIgnorer extends Lambda implements Function1 {
    public static final LongValueIgnorer INSTANCE = new LongValueIgnorer();

    public LongValueIgnorer() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ((Number) value).longValue();
        return Unit.INSTANCE;
    }
}
