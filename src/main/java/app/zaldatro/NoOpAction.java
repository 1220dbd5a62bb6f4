/*
 * Zero-argument function that does nothing and returns Unit. ZaldaTroScreen passes the shared
 * INSTANCE as a callback, so no new object is made on each composition.
 */
package app.zaldatro;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
