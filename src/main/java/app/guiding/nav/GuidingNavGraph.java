/*
 * Builds the guiding section of the navigation graph. When invoked on a NavGraphBuilder, it
 * registers six routes, and each route is tied to a destination lambda that captures the same
 * navigation controller. Two routes carry path placeholders, {vid} and {page}, which their
 * destinations read back from the entry arguments. If the builder is null, the null check stops
 * the call before any route is added.
 */
package app.guiding.nav;

import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import app.shared.j2_2;

import n0.b_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class GuidingNavGraph extends Lambda implements Function1 {
    public final NavController $navController;

    public GuidingNavGraph(NavHostController navController) {
        super(1);
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
        Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$navigation");
        // Each registration pairs a route string with its wrapped destination, and the string is
        // the name the destination is reached by. For example, InstructionVideo/intro fills the
        // vid argument with intro.
        j2_2.h(navGraphBuilder, "GuidingHome", b_2.c(74555720, new GuidingHomeDestination(this.$navController), true));
        j2_2.h(navGraphBuilder, "UserManual", b_2.c(408905599, new ManualDestination(this.$navController), true));
        j2_2.h(navGraphBuilder, "Instructions", b_2.c(-859764480, new InstructionsDestination(this.$navController), true));
        j2_2.h(navGraphBuilder, "InstructionVideo/{vid}", b_2.c(-2128434559, new InstructionVideoDestination(this.$navController), true));
        j2_2.h(navGraphBuilder, "ScanQRCode", b_2.c(897862658, new ScanQRCodeDestination(this.$navController), true));
        j2_2.h(navGraphBuilder, "UserManualContent/{page}", b_2.c(-370807421, new UserManualContentDestination(this.$navController), true));
        return Unit.INSTANCE;
    }
}
