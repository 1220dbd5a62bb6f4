/*
 * Returns null for any input. Its single shared INSTANCE serves as the per-item function inside
 * DeviceItemKeyLambda.
 */
package app.binddevice.flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullKeyLambda extends Lambda implements Function1 {
    public static final NullKeyLambda INSTANCE = new NullKeyLambda();

    public NullKeyLambda() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return null;
    }
}
