/*
 * Singleton no-argument function with an empty body that returns Unit; INSTANCE is the one object
 * callers need.
 */
package app.accesscode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyUnitActionAlt extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyUnitActionAlt INSTANCE = new EmptyUnitActionAlt();

    public EmptyUnitActionAlt() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
