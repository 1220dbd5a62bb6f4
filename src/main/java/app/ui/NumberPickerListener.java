/*
 * Listener that forwards each NumberPicker change into a shared Compose state as a float, after
 * passing a message built from "selectNum = " and the new value to tj.a_2.a.a.
 */
package app.ui;

import android.widget.NumberPicker;

public final class NumberPickerListener implements NumberPicker.OnValueChangeListener {
    public final androidx.compose.runtime.MutableState keyPressValueState;

    public NumberPickerListener(androidx.compose.runtime.MutableState keyPressValueState) {
        this.keyPressValueState = keyPressValueState;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        androidx.compose.runtime.MutableState keyPressValueState = this.keyPressValueState;
        qh.k_2.g(keyPressValueState, "$keyPressValueState$delegate");
        tj.a_2.a.a(f.f_2.a("selectNum = ", newVal));
        // A move to 7 stores 7.0f; oldVal is never read.
        keyPressValueState.setValue((float) newVal);
    }
}
