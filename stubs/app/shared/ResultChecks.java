// Bridge for kotlin.ResultKt.throwOnFailure (the R8-merged holder c8.o0_2 under another name).
package app.shared;

import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    /** result.throwOnFailure() */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
