/*
 * Builds the app's Compose navigation host. SetupNavGraph resolves a LoginViewModel and a
 * HomeViewModel from the current ViewModelStoreOwner, then lets NavHost run a builder lambda that
 * registers three routes. Each route gets its own slice of the inputs: welcome gets the login view
 * model, the controller and the toHome, toLogin and logOut callbacks; login gets only
 * onLoginSuccess; home gets the home view model and onHomeLoaded. The whole body runs inside one
 * restart group, and when Compose returns a scope, the function registers itself to be called
 * again with the same arguments.
 */
package app.connection;

import androidx.activity.s_2;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import bridges.NavHostKt;

import app.shared.j2_2;

import com.vellemex.ikeyconnect.ui.account.LoginViewModel;
import com.vellemex.ikeyconnect.ui.home.HomeViewModel;

import g0.c0_2$b;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppNavGraphKt {

    /**
     * Navigation graph with the "welcome", "login" and "home" destinations; "welcome" is the start.
     */
    public static final void SetupNavGraph(NavHostController navController, Function0<Unit> onLoginSuccess,
            Function0<Unit> toHome, Function0<Unit> toLogin, Function0<Unit> logOut,
            Function0<Unit> onHomeLoaded, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(onLoginSuccess, "onLoginSuccess");
        Intrinsics.checkNotNullParameter(toHome, "toHome");
        Intrinsics.checkNotNullParameter(toLogin, "toLogin");
        Intrinsics.checkNotNullParameter(logOut, "logOut");
        Intrinsics.checkNotNullParameter(onHomeLoaded, "onHomeLoaded");
        // Everything up to endRestartGroup belongs to this one restart group, so the scope
        // returned at the end can replay exactly this call.
        Composer restartGroup = composer.startRestartGroup(1525075493);
        c0_2$b runtimeState = g0.c0_2.a_5;

        restartGroup.startReplaceableGroup(1729797275);
        // The owner is resolved against restartGroup; when none is returned, composition stops
        // with IllegalStateException before any view model is requested.
        ViewModelStoreOwner loginOwner = z3.a_2.a(restartGroup);
        if (loginOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    .toString());
        }
        // Owners that supply default creation extras pass them on to view model creation; any
        // other owner falls back to CreationExtras.Empty.
        CreationExtras loginExtras = loginOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) loginOwner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        ViewModel loginModel = z3.b_2.c(LoginViewModel.class, loginOwner, loginExtras, restartGroup);
        restartGroup.endReplaceableGroup();
        LoginViewModel loginViewModel = (LoginViewModel) loginModel;

        // Both view models are resolved on every call, whichever route is on screen, so the home
        // view model is requested even while welcome is showing.
        restartGroup.startReplaceableGroup(1729797275);
        ViewModelStoreOwner homeOwner = z3.a_2.a(restartGroup);
        if (homeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    .toString());
        }
        CreationExtras homeExtras = homeOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) homeOwner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        ViewModel homeModel = z3.b_2.c(HomeViewModel.class, homeOwner, homeExtras, restartGroup);
        restartGroup.endReplaceableGroup();
        HomeViewModel homeViewModel = (HomeViewModel) homeModel;

        // Builder lambda handed to NavHost; it captures the view models and callbacks from this
        // call and registers all three routes on the NavGraphBuilder it receives.
        final class NavGraphContent extends Lambda implements Function1 {
            public NavGraphContent() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                NavGraphBuilder builder = (NavGraphBuilder) o;
                Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
                // The route lambdas take the callbacks as ph.a_2 (Function0 calling G); each
                // Kotlin Function0 is handed in through its invoke.
                j2_2.h(builder, "welcome", n0.b_2.c(-1825880214,
                        new LoginContentLambda(loginViewModel, navController, (ph.a_2) toHome::invoke,
                        (ph.a_2) toLogin::invoke, (ph.a_2) logOut::invoke), true));
                // The login route gets only the success callback plus the caller's changed flags.
                j2_2.h(builder, "login", n0.b_2.c(-1802995103, new ActionContentLambda((ph.a_2) onLoginSuccess::invoke, changed), true));
                // The home route receives onHomeLoaded as the Kotlin Function0 itself, unlike the
                // welcome callbacks, which are adapted through their invoke.
                j2_2.h(builder, "home", n0.b_2.c(-292973278, new HomeRoute(homeViewModel, onHomeLoaded), true));
                return Unit.INSTANCE;
            }
        }
        // NavHost runs NavGraphContent against its builder, so the start route named here must be
        // one of the routes registered there.
        NavHostKt.NavHost(navController, "welcome", null, null, new NavGraphContent(), restartGroup, 56, 12);

        // A null scope means Compose will not restart this group, so no restart lambda is
        // registered.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when the scope is recomposed.
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer nextComposer = (Composer) o;
                    ((Number) o1).intValue();
                    // Replays the call with the new composer and the same captured arguments;
                    // changed is passed with its lowest bit set, so 0 becomes 1 before it reaches
                    // s_2.j.
                    AppNavGraphKt.SetupNavGraph(navController, onLoginSuccess, toHome, toLogin, logOut,
                            onHomeLoaded, nextComposer, s_2.j(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
