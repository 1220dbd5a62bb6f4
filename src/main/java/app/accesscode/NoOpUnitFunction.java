/*
 * Zero-argument callback, shared through INSTANCE, that does nothing and returns Unit, for places
 * that need a Function0 but no action.
 */
package app.accesscode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import qh.Lambda;

public final class NoOpUnitFunction extends Lambda implements Function0
{
    public static final NoOpUnitFunction INSTANCE = new NoOpUnitFunction();

    public NoOpUnitFunction()
    {
        super(0);
    }

    @Override
    public final Object invoke()
    {
        Unit x = Unit.INSTANCE;
        return x;
    }
}
