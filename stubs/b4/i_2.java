// Bridge: the static members R8 made on androidx.navigation.NavController (j = navigate(route), l = popBackStack(route, false)).
package b4;

import androidx.navigation.NavController;

public final class i_2 {
    private i_2() {
    }

    public static void j(NavController navController, String route) {
        navController.navigate(route);
    }

    public static boolean l(NavController navController, String route) {
        return navController.popBackStack(route, false);
    }
}
