/*
 * One-argument function that ignores its argument and always returns null; ItemSelectMapper takes
 * it as fallback.
 */
package app.ui;

public final class NullItemLambda extends qh.l_2 implements ph.l_2 {
    public static final NullItemLambda INSTANCE = new NullItemLambda();

    public NullItemLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        return null;
    }
}
