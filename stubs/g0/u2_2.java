// Bridge: g0.u2_2 stands for the derived-state thread locals of androidx.compose.runtime.SnapshotStateKt (a = calculation nesting level, b = recalculation observers). Compose 1.7.6 keeps its own private, so the merged copy in ui.helpers.ComposeUtils keeps these.
package g0;

public final class u2_2 {
    public static final y2 a = new y2();
    public static final y2 b = new y2();

    private u2_2() {
    }
}
