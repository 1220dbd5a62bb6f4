/*
 * Function with no arguments that does nothing and returns Unit; INSTANCE and instance refer to
 * the same object.
 */
package app.wifi.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction instance = new NoOpAction();
    public static final NoOpAction INSTANCE = instance;
    public NoOpAction() { super(0); }
    @Override public final Object invoke() { return Unit.INSTANCE; }
}
