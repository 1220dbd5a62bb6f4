/*
 * Provides a shared sentinel head node and a helper that scores how closely two modifier elements
 * match.
 */
package layoutnode;

import androidx.compose.ui.Modifier;

import support.Preconditions;

public final class NodeChainUtils {
    public static final Modifier.Node head = new Modifier.Node() {
        @Override
        public String toString() {
            return "<Head>";
        }
    };

    static {
        // An aggregate kind set of -1 has every bit set, so any mask test against the head reports
        // that matches may exist below it.
        head.setAggregateChildKindSet$ui_release(-1);
    }

    // 2 for equal elements, 1 for elements of the same class, 0 otherwise.
    public static final int compareNodes(Modifier.Element prev, Modifier.Element next) {
        Preconditions.checkParameter(prev, "prev");
        Preconditions.checkParameter(next, "next");
        return Preconditions.areEqual(prev, next) ? 2 : prev.getClass() == next.getClass() ? 1 : 0;
    }
}
