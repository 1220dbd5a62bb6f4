/*
 * Writes the step chosen on the three-step picker into shared Compose state as a percentage. It
 * first passes a "selectNum = " message with the new step to tj.a_2.a.a.
 */
package app.ui;

import android.widget.NumberPicker;

public final class SliderValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final androidx.compose.runtime.MutableState<Float> $valueState;

    public SliderValueChangeListener(androidx.compose.runtime.MutableState<Float> valueState) {
        this.$valueState = valueState;
    }

    // Picker steps 0..2 map to 0, 50 and 100 %
    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        androidx.compose.runtime.MutableState<Float> valueState = this.$valueState;
        qh.k_2.g(valueState, "$keyPressValueState$delegate");
        tj.a_2.a.a(f.f_2.a("selectNum = ", newVal));
        // This state is what DoneClick in KeyPressVolume reads, so step 1 stores 50.0 and step 2
        // stores 100.0.
        valueState.setValue((float) (newVal * 50));
    }
}
