// Bridge for an R8 outline that closes a layout (end(false) = endReplaceableGroup, end(true) = endNode, in order)
// and then the restart group.
package pd;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class e_2 {
    private e_2() {
    }

    /** end(first); end(second); end(third); end(fourth); endRestartGroup() */
    public static ScopeUpdateScope a(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        d0.a_2.b(composer, first, second, third, fourth);
        return composer.endRestartGroup();
    }
}
