/*
 * Passes each Throwable it receives to tj.a_2.a.b and returns Unit, so it can fill a Function1
 * slot such as the error callback in MtuRequester.
 */
package app.ble.codec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogger2 extends Lambda implements Function1 {
    public static final ErrorLogger2 INSTANCE = new ErrorLogger2();

    public ErrorLogger2() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Throwable error = (Throwable) o;
        tj.a_2.a.b(error);
        return Unit.INSTANCE;
    }
}
