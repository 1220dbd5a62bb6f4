/*
 * A stateless zero-argument function that does nothing but return Unit; the shared INSTANCE serves
 * every caller, so no new object is needed.
 */
package app.users.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda implements Function0
{
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback()
    {
        super(0);
    }

    @Override
    public final Object invoke()
    {
        return Unit.INSTANCE;
    }
}
