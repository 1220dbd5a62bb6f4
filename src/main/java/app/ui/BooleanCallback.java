package app.ui;

/**
 * Adapts a no-argument action to a one-argument callback. The Boolean is unboxed, so null or a
 * non-Boolean fails before onClick runs. Its value is ignored, so true and false both run onClick.
 */
public final class BooleanCallback extends qh.Lambda implements ph.Function1 {
    public final ph.Function0<dh.Unit> onClick;

    public BooleanCallback(ph.Function0<dh.Unit> function0) {
        super(1);
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object object) {
        ((Boolean) object).booleanValue();
        this.onClick.invoke();
        return dh.Unit.INSTANCE;
    }
}
