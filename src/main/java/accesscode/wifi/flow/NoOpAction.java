/*
 * Zero-argument function singleton whose invoke does nothing and returns Unit, for use wherever a
 * Function0 is required.
 */
package accesscode.wifi.flow;

import kotlin.jvm.functions.Function0;
import qh.Lambda;
import kotlin.Unit;

public final class NoOpAction extends Lambda implements Function0 {

    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
