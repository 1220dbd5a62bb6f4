/*
 * Function with no arguments that does nothing and returns Unit; instance and INSTANCE name the
 * same shared object.
 */
package app.wifi.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SilentAction extends Lambda implements Function0 {
    public static final SilentAction instance = new SilentAction();
    public static final SilentAction INSTANCE = instance;
    public SilentAction() { super(0); }
    @Override public final Object invoke() { return Unit.INSTANCE; }
}
