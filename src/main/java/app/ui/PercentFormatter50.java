/*
 * Labels a picker step as step × 50 percent, so 2 reads "100 %".
 */
package app.ui;

import android.widget.NumberPicker;

public final class PercentFormatter50 implements NumberPicker.Formatter {
    @Override
    public final String format(int value) {
        return value * 50 + " %";
    }
}
