// Bridge: g0.c0_2 stands for androidx.compose.runtime.ComposerKt; a_5 is its composition tracer, read before each body and never installed here.
package g0;

public final class c0_2 {
    public static final c0_2$b a_5 = null;

    private c0_2() {
    }
}
