/*
 * Called with a NavGraphBuilder, it adds five composable destinations through
 * ViewModelScopeKt.composable, each backed by a destination object that gets the same
 * navController and the fixed route string.
 */
package app.users.flow;

import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import app.shared.ViewModelScopeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Registers the user screens inside the users navigation graph.
 */
public final class UsersNavGraphBuilder extends Lambda implements Function1
{
    public final NavController navController;
    /**
     * Fixed in the constructor and shared with every destination object.
     */
    public final String route;

    public UsersNavGraphBuilder(NavHostController hostController)
    {
        super(1);
        this.navController = hostController;
        this.route = "Users/{deviceId}/{deviceTp}";
    }

    @Override
    public final Object invoke(Object obj)
    {
        NavGraphBuilder builder = (NavGraphBuilder)obj;
        // A null builder fails here before any destination is added.
        Intrinsics.checkNotNullParameter(builder, "$this$navigation");
        // The route templates hold deviceId, deviceTp and userId placeholders that the navigation
        // library fills from the navigated path.
        ViewModelScopeKt.composable(builder, "UserList/{deviceId}/{deviceTp}", n0.b_2.c(148384311, new DeviceUsersComposable(navController, this.route), true));
        ViewModelScopeKt.composable(builder, "UserList", n0.b_2.c(2068358574, new UsersScreenComposable(navController, this.route), true));
        ViewModelScopeKt.composable(builder, "UserDetail/{userId}", n0.b_2.c(2078129135, new UserDetailComposable(navController, this.route), true));
        ViewModelScopeKt.composable(builder, "UserShare", n0.b_2.c(2087899696, new UsersScreenDestination(navController, this.route), true));
        // Destinations are added in this order; an exception from any call stops the later ones
        // from being registered.
        ViewModelScopeKt.composable(builder, "UserDetail/create", n0.b_2.c(2097670257, new CreateUserScreenDestination(navController, this.route), true));
        return Unit.INSTANCE;
    }
}
