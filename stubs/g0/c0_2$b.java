// Bridge: g0.c0_2$b stands for androidx.compose.runtime.CompositionTracer, the type of ComposerKt's trace hook.
package g0;

public final class c0_2$b {
    private c0_2$b() {
    }
}
