// Bridge: composeinternal.ComposerTrace stands for androidx.compose.runtime.ComposerKt; state is its composition tracer, never installed here.
package composeinternal;

public final class ComposerTrace {
    public static final State state = null;

    private ComposerTrace() {
    }

    public static final class State {
        private State() {
        }
    }
}
