package app.ui;

import android.widget.NumberPicker;

/**
 * The settings' number pickers call this on API 29 and later only. What the picker gets there is
 * not in the tree, so it keeps the look its theme overlay gives it.
 */
public final class NumberPickerCompat {
    private NumberPickerCompat() {
    }

    public static void applyPickerCompat(NumberPicker picker) {
    }
}
