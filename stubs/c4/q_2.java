// Bridge: c4.q_2 is an R8-merged holder: c = navigation-compose's rememberNavController; a = DatePickerDefaults.colors of the material dialogs stand-in.
package c4;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

public final class q_2 {
    private q_2() {
    }

    public static NavHostController c(Navigator[] navigators, Composer composer) {
        return NavHostControllerKt.rememberNavController(navigators, composer, 0);
    }

    public static of.e0_2 a(long headerBackgroundColor, long calendarHeaderTextColor, long dateActiveBackgroundColor,
            Composer composer, int changed) {
        return of.e0_2.colors(headerBackgroundColor, calendarHeaderTextColor, dateActiveBackgroundColor);
    }
}
