/*
 * Registers three user-code destinations into a navigation graph. An instance is a one-argument
 * function: given the NavGraphBuilder, it hands each route pattern, together with a screen object
 * wrapped by b_2.c, to j2_2.h. Every screen object gets the shared NavController and the graph
 * route, and only the detail screen also gets the HomeViewModel.
 */
package app.usercode;

import b4.i_2;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import app.shared.j2_2;

import com.vellemex.ikeyconnect.ui.home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import n0.b_2;

import qh.k_2;

public final class UserCodeNavGraph extends Lambda implements Function1 {
    public final androidx.navigation.NavController navigator;
    public final HomeViewModel viewModel;
    public final String route;

    public UserCodeNavGraph(NavHostController navController, HomeViewModel homeViewModel) {
        super(1);
        this.navigator = navController;
        this.route = "UserCode/{thingName}/{deviceType}/{model}/{isBleConnected}";
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        NavGraphBuilder navigation = (NavGraphBuilder) obj;
        k_2.g(navigation, "$this$navigation");
        androidx.navigation.NavController navController = this.navigator;
        String graphRoute = this.route;
        // The two list patterns differ only in the thingName segment, so one destination serves
        // paths that carry it and the other serves paths that omit it.
        j2_2.h(navigation, "UserCodeList/{thingName}/{deviceType}/{model}/{isBleConnected}", b_2.c(-1158366164, new AccessCodeInitRoute(navController, graphRoute), true));
        j2_2.h(navigation, "UserCodeList/{deviceType}/{model}/{isBleConnected}", b_2.c(-302400107, new AccessCodeRoute(navController, graphRoute), true));
        j2_2.h(navigation, "UserCodeDetail/{deviceType}/{model}/{isBleConnected}", b_2.c(-58863244, new AccessCodeHomeRoute(navController, this.viewModel, graphRoute), true));
        return Unit.INSTANCE;
    }
}
