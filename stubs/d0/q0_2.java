// Bridge for an R8 outline that closes an inlined Column/Row/Box: content group, node, layout groups.
package d0;

import androidx.compose.runtime.Composer;

public final class q0_2 {
    private q0_2() {
    }

    /** endReplaceableGroup(); endNode(); endReplaceableGroup(); endReplaceableGroup() */
    public static void a(Composer composer) {
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }
}
