/*
 * One shared, stateless zero-argument function whose invoke ignores everything and simply returns
 * Unit, usable wherever a do-nothing callback is required.
 */
package app.users.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IgnoredAction extends Lambda implements Function0
{
    public static final IgnoredAction INSTANCE = new IgnoredAction();

    public IgnoredAction()
    {
        super(0);
    }

    @Override
    public final Object invoke()
    {
        return Unit.INSTANCE;
    }
}
