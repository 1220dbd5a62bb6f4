package app.callback;

import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;

/**
 * A scan result filter: passes a value when the given Kotlin predicate returns true for it. The
 * id names the filter, as ScanFunction's does.
 */
public final class ScanResultFilterPredicate implements Predicate {
    public final int lambdaId;
    public final Function1 function;

    public ScanResultFilterPredicate(int lambdaId, Function1 function) {
        this.lambdaId = lambdaId;
        this.function = function;
    }

    @Override
    public final boolean test(Object value) {
        return (Boolean) function.invoke(value);
    }
}
