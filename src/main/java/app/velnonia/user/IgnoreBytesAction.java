/*
 * A stateless one-argument callback that takes a byte array and ignores it, returning Unit.
 */
package app.velnonia.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreBytesAction extends Lambda implements Function1 {
    public static final IgnoreBytesAction INSTANCE = new IgnoreBytesAction();

    public IgnoreBytesAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument is rejected here with an exception naming "it" rather than being quietly
        // ignored.
        Intrinsics.checkNotNullParameter((byte[]) obj, "it");
        return Unit.INSTANCE;
    }
}
