/*
 * Adapts a no-argument action to a one-argument callback. The Boolean it receives is unboxed and
 * ignored, and the action runs on every call.
 */
package app.ui;

public final class BooleanCallback extends qh.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onClick;

    public BooleanCallback(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        super(1);
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object object) {
        ((Boolean) object).booleanValue();
        this.onClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
