/*
 * A two-argument function shared as one stateless INSTANCE; invoke reads its arguments only to
 * check their types and nullness, then returns Unit.
 */
package app.users.flow;

import app.accessory.User;

import com.zerobranch.layout.SwipeLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that accepts a user and its swipe layout and does nothing.
 */
public final class NoOpSwipeLayoutHandler extends Lambda implements Function2
{
    public static final NoOpSwipeLayoutHandler INSTANCE = new NoOpSwipeLayoutHandler();

    public NoOpSwipeLayoutHandler()
    {
        super(2);
    }

    @Override
    public final Object invoke(Object obj0, Object obj1)
    {
        // Wrong argument types fail these casts.
        User ignored0 = (User) obj0;
        SwipeLayout ignored1 = (SwipeLayout) obj1;
        // Either argument being null fails here with an exception, even though neither is used.
        Intrinsics.checkNotNullParameter(ignored0, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(ignored1, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }
}
