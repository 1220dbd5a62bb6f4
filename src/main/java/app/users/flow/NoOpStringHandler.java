/*
 * Shared as one stateless INSTANCE; invoke returns Unit.
 */
package app.users.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that accepts a string and does nothing.
 */
public final class NoOpStringHandler extends Lambda implements Function1
{
    public static final NoOpStringHandler INSTANCE = new NoOpStringHandler();

    public NoOpStringHandler()
    {
        super(1);
    }

    @Override
    public final Object invoke(Object it)
    {
        // The cast fails for a non-String argument and the check below rejects null, so the only
        // input accepted is a non-null String.
        String ignored = (String) it;
        Intrinsics.checkNotNullParameter(ignored, "it");
        return Unit.INSTANCE;
    }
}
