/*
 * Its invoke takes no arguments, has no side effects and returns Unit; holding no state, one
 * shared INSTANCE covers all uses.
 */
package app.users.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Action that does nothing.
 */
public final class EmptyUnitAction extends Lambda implements Function0
{
    public static final EmptyUnitAction INSTANCE = new EmptyUnitAction();

    public EmptyUnitAction()
    {
        super(0);
    }

    @Override
    public final Object invoke()
    {
        return Unit.INSTANCE;
    }
}
