/*
 * Labels a picker value as a plain percent, so 42 reads "42 %".
 */
package app.ui;

import android.widget.NumberPicker;

public final class PlainPercentFormatter implements NumberPicker.Formatter {
    @Override
    public final String format(int value) {
        return value + " %";
    }
}
