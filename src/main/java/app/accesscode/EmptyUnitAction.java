/*
 * Singleton no-argument function that does nothing and returns Unit; callers share INSTANCE rather
 * than allocating one.
 */
package app.accesscode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyUnitAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyUnitAction INSTANCE = new EmptyUnitAction();

    public EmptyUnitAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
