/*
 * Function1 singleton that takes a number, reads its long value and discards it, returning Unit. A
 * non-Number argument throws ClassCastException.
 */
package accesscode.wifi.flow;

import kotlin.jvm.functions.Function1;
import qh.Lambda;
import kotlin.Unit;

public final class LongValueDiscarder extends Lambda implements Function1 {
    public static final LongValueDiscarder INSTANCE = new LongValueDiscarder();

    public LongValueDiscarder() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ((Number) value).longValue();
        return Unit.INSTANCE;
    }
}
