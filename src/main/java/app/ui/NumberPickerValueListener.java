/*
 * Copies each new NumberPicker value into shared Compose state as a boxed Integer and ignores the
 * old value. Before storing it, a "selectNum = " message built from the new value is passed to a
 * helper.
 */
package app.ui;

import android.widget.NumberPicker;

public final class NumberPickerValueListener implements NumberPicker.OnValueChangeListener {
    public final androidx.compose.runtime.MutableState<Integer> selectedValue;

    public NumberPickerValueListener(androidx.compose.runtime.MutableState<Integer> mutableState) {
        this.selectedValue = mutableState;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        tj.a_2.a.a(f.f_2.a("selectNum = ", newValue));
        Integer selectedValue = Integer.valueOf(newValue);
        this.selectedValue.setValue(selectedValue);
    }
}
