package app.ui;

import android.widget.NumberPicker;

public final class AutoLockDelayListener implements NumberPicker.OnValueChangeListener {
    public final g0.k1_2 autoLockDelayState;

    public AutoLockDelayListener(g0.k1_2 autoLockDelayState) {
        this.autoLockDelayState = autoLockDelayState;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        g0.k1_2 state = autoLockDelayState;
        qh.k_2.g(state, "$autoLockDelayState$delegate");
        tj.a_2.a.a(f.f_2.a("selectNum = ", newValue));
        state.setValue(newValue);
    }
}
