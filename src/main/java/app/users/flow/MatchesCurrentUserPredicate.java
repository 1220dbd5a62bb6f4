/*
 * Reads the view model's currentUser on every call instead of capturing it once, so it follows
 * later changes; the answer comes back as a boxed Boolean.
 */
package app.users.flow;

import app.accessory.User;

import com.vellemex.ikeyconnect.ui.users.UsersViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Tells whether a user has the same id as the view model's current user.
 */
public final class MatchesCurrentUserPredicate extends Lambda implements Function1
{
    public final UsersViewModel viewModel;

    public MatchesCurrentUserPredicate(UsersViewModel viewModel)
    {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj0)
    {
        User it = (User) obj0;
        Intrinsics.checkNotNullParameter(it, "it");
        User currentUser = this.viewModel.currentUser;
        // Throws if the view model has no current user at call time, so it must be set before the
        // predicate runs.
        Intrinsics.checkNotNull(currentUser);
        if (it.id == currentUser.id)
        {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
