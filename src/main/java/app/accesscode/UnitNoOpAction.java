/*
 * Zero-argument callback that does nothing and returns Unit; the shared INSTANCE serves wherever a
 * no-op is expected.
 */
package app.accesscode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitNoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final UnitNoOpAction INSTANCE = new UnitNoOpAction();

    public UnitNoOpAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
