/*
 * Accepts a User, does nothing with it and returns Unit; being stateless, it is shared as one
 * INSTANCE.
 */
package app.users.flow;

import app.accessory.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoredUserHandler extends Lambda implements Function1
{
    public static final IgnoredUserHandler INSTANCE = new IgnoredUserHandler();

    public IgnoredUserHandler()
    {
        super(1);
    }

    @Override
    public final Object invoke(Object obj0)
    {
        User it = (User) obj0;
        // The user is not used, but passing null fails here.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
