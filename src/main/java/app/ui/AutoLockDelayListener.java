/*
 * Writes each NumberPicker selection into the Compose MutableState given at construction, so
 * composables reading that state see the newly picked value; oldValue is ignored and a message
 * naming the new value goes to tj.a_2.a.
 */
package app.ui;

import android.widget.NumberPicker;

public final class AutoLockDelayListener implements NumberPicker.OnValueChangeListener {
    public final androidx.compose.runtime.MutableState autoLockDelayState;

    public AutoLockDelayListener(androidx.compose.runtime.MutableState autoLockDelayState) {
        this.autoLockDelayState = autoLockDelayState;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        androidx.compose.runtime.MutableState state = autoLockDelayState;
        qh.k_2.g(state, "$autoLockDelayState$delegate");
        tj.a_2.a.a(f.f_2.a("selectNum = ", newValue));
        state.setValue(newValue);
    }
}
