// Bridge for an R8-merged holder: kotlin.ResultKt (throwOnFailure, createFailure).
package c8;

import kotlin.ResultKt;

public final class o0_2 {
    private o0_2() {
    }

    /** result.throwOnFailure() */
    public static void u(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** createFailure(exception) */
    public static Object g(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
