/*
 * Zero-argument action that sends its captured index and title as one Pair to the callback and
 * then calls onDone. Because of this order, the callback sees the pair before onDone runs. Each
 * call builds a fresh Pair from the values fixed at construction.
 */
package app.ui;

public final class ValueCallbackAction extends qh.l_2 implements ph.a_2 {
    public final ph.l_2<kotlin.Pair<Integer, String>, dh.q_2> $callback;
    public final int $index;
    public final String $title;
    public final ph.a_2<dh.q_2> $onDone;

    public ValueCallbackAction(ph.l_2<? super kotlin.Pair<Integer, String>, dh.q_2> callback, int index, String title,
            ph.a_2<dh.q_2> onDone) {
        super(0);
        this.$callback = (ph.l_2<kotlin.Pair<Integer, String>, dh.q_2>) (ph.l_2) callback;
        this.$index = index;
        this.$title = title;
        this.$onDone = onDone;
    }

    @Override
    public final Object G() {
        Integer boxedIndex = this.$index;
        kotlin.Pair<Integer, String> pair = new kotlin.Pair<>(boxedIndex, this.$title);
        this.$callback.invoke(pair);
        this.$onDone.G();
        return dh.q_2.a;
    }
}
