// Bridge for the R8-merged holder c8.b3_2 under its second package (TimePickerDefaults.colors).
package app.shared;

import androidx.compose.runtime.Composer;

public final class b3_2 {
    private b3_2() {
    }

    /** TimePickerDefaults.colors(...) */
    public static pf.b_2 a(long activeBackgroundColor, long inactiveBackgroundColor, long activeTextColor,
            long inactiveTextColor, long inactivePeriodBackground, Composer composer, int changed) {
        return c8.b3_2.a(activeBackgroundColor, inactiveBackgroundColor, activeTextColor, inactiveTextColor,
                inactivePeriodBackground, composer, changed);
    }
}
