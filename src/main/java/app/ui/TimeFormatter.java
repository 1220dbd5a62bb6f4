/*
 * Formats each NumberPicker step as a duration, where one step stands for ten seconds.
 */
package app.ui;

import android.widget.NumberPicker;

public final class TimeFormatter implements NumberPicker.Formatter {
    public static final TimeFormatter INSTANCE = new TimeFormatter();

    public TimeFormatter() {
    }

    public final String format(int value) {
        // Below 6 steps only seconds are shown, for example 3 gives "30 s". From 6 up, 7 gives 70
        // seconds, shown as "1 m 10 s", and 6 gives "1 m 0 s".
        if (value < 6) {
            return (value * 10) + " s";
        }
        int seconds = value * 10;
        return (seconds / 60) + " m " + (seconds % 60) + " s";
    }
}
