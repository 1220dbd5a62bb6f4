/*
 * Finds the first node in a node's child chain whose kind set matches a mask.
 */
package layoutnode;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;

public final class NodeChainKt {
    // Walks the child chain; a node whose kind mask has bit 2 set ends the search.
    public static final Modifier.Node findMatchingNode(DelegatableNode provider, int mask) {
        Modifier.Node node = provider.getNode().getChild$ui_release();
        // The aggregate child kind set covers the nodes below, so a zero intersection with the
        // mask means no child can match and the walk is skipped.
        if (node == null || (node.getAggregateChildKindSet$ui_release() & mask) == 0) {
            return null;
        }
        Modifier.Node node2 = node;
        while (true) {
            if (node2 == null) {
                return null;
            }
            if ((node2.getKindSet$ui_release() & 2) != 0) {
                return null;
            }
            if ((node2.getKindSet$ui_release() & mask) != 0) {
                return node2;
            }
            node2 = node2.getChild$ui_release();
        }
    }
}
