/*
 * Singleton no-argument function that performs no work and returns Unit; INSTANCE is shared by all
 * callers.
 */
package app.accesscode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyUnitActionC extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyUnitActionC INSTANCE = new EmptyUnitActionC();

    public EmptyUnitActionC() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
