/*
 * Identity function that returns its String argument unchanged; toUnsignedDecimalString uses it as
 * the per-element transform when joining.
 */
package app.ble.codec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringIdentity extends Lambda implements Function1 {
    public static final StringIdentity INSTANCE = new StringIdentity();

    public StringIdentity() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException here.
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
