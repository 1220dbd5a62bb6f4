/*
 * Zero-argument callback, shared through INSTANCE, that has no effect and only returns Unit, for
 * wherever a Function0 is needed.
 */
package app.accesscode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import qh.Lambda;

public final class NoOpUnitFunction2 extends Lambda implements Function0
{
    public static final NoOpUnitFunction2 INSTANCE = new NoOpUnitFunction2();

    public NoOpUnitFunction2()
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
