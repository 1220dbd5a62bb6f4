/*
 * Shared no-argument function object whose invoke does nothing except return Unit; use INSTANCE
 * instead of new copies.
 */
package app.accesscode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyUnitActionB extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyUnitActionB INSTANCE = new EmptyUnitActionB();

    public EmptyUnitActionB() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
