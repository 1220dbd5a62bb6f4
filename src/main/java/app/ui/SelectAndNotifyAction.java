/*
 * Click action bound to one value: G writes value into valueState, then calls onSelect with the
 * same value and finally onDismiss. Because the state is written first, it already holds, say, 3
 * when onSelect(3) runs, and dismissal comes last.
 */
package app.ui;

public final class SelectAndNotifyAction extends qh.l_2 implements ph.a_2 {

    public final int value;
    public final ph.l_2<Integer, dh.q_2> onSelect;
    public final ph.a_2<dh.q_2> onDismiss;
    public final androidx.compose.runtime.MutableState<Integer> valueState;

    public SelectAndNotifyAction(int value, ph.l_2<? super Integer, dh.q_2> onSelect, ph.a_2<dh.q_2> onDismiss,
            androidx.compose.runtime.MutableState<Integer> valueState) {
        super(0);
        this.value = value;
        this.onSelect = (ph.l_2<Integer, dh.q_2>) onSelect;
        this.onDismiss = onDismiss;
        this.valueState = valueState;
    }

    @Override
    public final Object G() {
        int i = this.value;
        Integer selectedValue = Integer.valueOf(i);
        valueState.setValue(selectedValue);
        onSelect.invoke(Integer.valueOf(i));
        onDismiss.G();
        return dh.q_2.a;
    }
}
