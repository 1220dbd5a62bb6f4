// Bridge: runtime.ComposerKt stands for androidx.compose.runtime.ComposerKt; marker is its composition tracer, never installed here.
package runtime;

public final class ComposerKt {
    public static final Marker marker = null;

    private ComposerKt() {
    }

    public static final class Marker {
        private Marker() {
        }
    }
}
