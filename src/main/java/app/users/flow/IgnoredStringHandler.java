/*
 * A one-argument function that accepts a String, discards it and returns Unit, shared through a
 * single stateless INSTANCE.
 */
package app.users.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoredStringHandler extends Lambda implements Function1
{
    public static final IgnoredStringHandler INSTANCE = new IgnoredStringHandler();

    public IgnoredStringHandler()
    {
        super(1);
    }

    @Override
    public final Object invoke(Object ignored)
    {
        String ignored0 = (String) ignored;
        // A null argument still fails here with an exception.
        Intrinsics.checkNotNullParameter(ignored0, "it");
        return Unit.INSTANCE;
    }
}
