/*
 * Formats seconds as minutes:seconds with two-digit seconds, dropping fractions; e.g. 125.7 gives
 * 2 and 5, so "2:05".
 */
package app.youtube;

import android.annotation.SuppressLint;

import java.util.Arrays;

import qh.k_2;

public final class TimeFormatter {
    @SuppressLint("DefaultLocale")
    public final static String formatTime(float seconds) {
        String format = String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf((int) (seconds / 60)), Integer.valueOf((int) (seconds % 60))}, 2));
        k_2.f(format, "format(format, *args)");
        return format;
    }
}
