/*
 * Zero-argument function that performs nothing and returns Unit; it keeps no state, so the one
 * INSTANCE can be reused freely.
 */
package app.users.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements Function0
{
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback()
    {
        super(0);
    }

    @Override
    public final Object invoke()
    {
        return Unit.INSTANCE;
    }
}
