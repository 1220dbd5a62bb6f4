package app.velnonia.user;

import app.wifi.user.OkCancelDialogButtons;

/**
 * The OK and Cancel buttons of the valid range's time dialogs (DateTimeRangePicker): the same
 * buttons as the Wi-Fi users' range (OkCancelDialogButtons).
 */
public final class DateTimeRangePickerButtons {
    public static androidx.compose.runtime.internal.ComposableLambda startTimeButtons() {
        return OkCancelDialogButtons.getOkCancelButtons();
    }

    public static androidx.compose.runtime.internal.ComposableLambda endTimeButtons() {
        return OkCancelDialogButtons.getOkCancelButtonsAlt();
    }
}
