/*
 * Function1 singleton that takes a number, reads its int value and returns Unit. A non-Number
 * argument throws ClassCastException.
 */
package accesscode.wifi.flow;

import kotlin.jvm.functions.Function1;
import qh.Lambda;
import kotlin.Unit;

public final class IntValueIgnorer extends Lambda implements Function1 {

    public static final IntValueIgnorer INSTANCE = new IntValueIgnorer();

    public IntValueIgnorer() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ((Number) value).intValue();
        return Unit.INSTANCE;
    }
}
