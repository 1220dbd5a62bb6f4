// Bridge: gg.a_2 stands for io.reactivex.internal.functions.Functions (b = EMPTY_RUNNABLE).
package gg;

import io.reactivex.internal.functions.Functions;

public final class a_2 {
    public static final Runnable b = Functions.EMPTY_RUNNABLE;

    private a_2() {
    }
}
