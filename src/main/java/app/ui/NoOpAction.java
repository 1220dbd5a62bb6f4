/*
 * Shared no-argument action that does nothing and returns Unit, reused through INSTANCE.
 */
package app.ui;

public final class NoOpAction extends qh.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
