package app.ui;

/**
 * The auto-lock switch's onCheckedChange: the new checked value is dropped and the setting's
 * onCheckedChange runs, which flips auto-lock.
 */
public final class CheckedChangeAdapter extends qh.l_2 implements ph.l_2 {
    public final ph.a_2<dh.q_2> onCheckedChange;

    public CheckedChangeAdapter(ph.a_2<dh.q_2> onCheckedChange) {
        super(1);
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object invoke(Object checked) {
        this.onCheckedChange.G();
        return dh.q_2.a;
    }
}
