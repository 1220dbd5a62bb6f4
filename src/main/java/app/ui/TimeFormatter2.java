/*
 * Formats a NumberPicker value by splitting it into whole multiples of 60 and a remainder, passing
 * the parts with a StringBuilder to l2.e_2.a.
 */
package app.ui;

import android.widget.NumberPicker;

public final class TimeFormatter2 implements NumberPicker.Formatter {
    @Override
    public final String format(int i) {
        String suffix = "";
        if (i < 60) {
            StringBuilder builder = new StringBuilder();
            return l2.e_2.a(builder, i, suffix);
        }
        // For 135, whole is 2 and rest is 15; negative values take the branch above.
        int whole = i / 60;
        int rest = i % 60;
        StringBuilder builder = new StringBuilder();
        builder.append(whole);
        builder.append(suffix);
        return l2.e_2.a(builder, rest, suffix);
    }
}
