/*
 * One stateless INSTANCE is shared; its single-argument invoke returns Unit.
 */
package app.users.flow;

import app.accessory.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that accepts a user and does nothing.
 */
public final class NoOpUserHandler extends Lambda implements Function1
{
    public static final NoOpUserHandler INSTANCE = new NoOpUserHandler();

    public NoOpUserHandler()
    {
        super(1);
    }

    @Override
    public final Object invoke(Object obj0)
    {
        // A non-User argument fails the cast and the next line rejects null, so only a real User
        // gets through to the Unit result.
        User it = (User) obj0;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
