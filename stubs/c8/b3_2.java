// Bridge for an R8-merged holder: TimePickerDefaults.colors(...) of the material-dialogs time picker (stand-in pf.b_2).
package c8;

import androidx.compose.runtime.Composer;

public final class b3_2 {
    private b3_2() {
    }

    /** TimePickerDefaults.colors(activeBackgroundColor, inactiveBackgroundColor, activeTextColor, inactiveTextColor, inactivePeriodBackground) */
    public static pf.b_2 a(long activeBackgroundColor, long inactiveBackgroundColor, long activeTextColor,
            long inactiveTextColor, long inactivePeriodBackground, Composer composer, int changed) {
        return new pf.b_2(activeBackgroundColor, inactiveBackgroundColor, activeTextColor, inactiveTextColor,
                inactivePeriodBackground);
    }
}
