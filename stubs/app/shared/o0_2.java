// Bridge for the R8-merged holder c8.o0_2 under its second package (kotlin.ResultKt.throwOnFailure).
package app.shared;

public final class o0_2 {
    private o0_2() {
    }

    /** result.throwOnFailure() */
    public static void u(Object result) {
        c8.o0_2.u(result);
    }
}
