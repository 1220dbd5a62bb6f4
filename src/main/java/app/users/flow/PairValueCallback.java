/*
 * Zero-argument callback that hands the first string of its pair to the wrapped one-argument
 * function each time it is invoked, then returns Unit. The second string, which
 * DropdownMenuItemContent displays, is not used here.
 */
package app.users.flow;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PairValueCallback extends Lambda implements Function0 {
    public final Function1<String, Unit> callback;
    public final Pair<String, String> pair;

    public PairValueCallback(Function1<? super String, Unit> callback, Pair<String, String> pair) {
        super(0);
        this.callback = (Function1<String, Unit>) callback;
        this.pair = pair;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callback.invoke(this.pair.getFirst());
        return Unit.INSTANCE;
    }
}
