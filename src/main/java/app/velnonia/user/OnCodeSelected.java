/*
 * Shared one-argument callback that only checks its argument, used by PreviewContent. A null
 * throws through checkNotNullParameter, a non-UserDetail throws ClassCastException, and otherwise
 * it returns Unit.
 */
package app.velnonia.user;

import app.ble.endpoint.UserResponse.UserDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnCodeSelected extends Lambda implements Function1 {
    public static final OnCodeSelected INSTANCE = new OnCodeSelected();

    public OnCodeSelected() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((UserDetail) o, "it");
        return Unit.INSTANCE;
    }
}
