/*
 * Zero-argument function singleton that performs no work and returns Unit, serving as an empty
 * Function0 callback.
 */
package accesscode.wifi.flow;

import kotlin.jvm.functions.Function0;
import qh.Lambda;
import kotlin.Unit;

public final class NoOpCallback extends Lambda implements Function0 {

    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
