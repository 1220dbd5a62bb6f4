package layoutnode;

import modifier.ModifierChain;

public final class NodeChainKt {
    // Walks the child chain; a node whose kind mask has bit 2 set ends the search.
    public static final ModifierChain.Node findMatchingNode(NodeProvider provider, int mask) {
        ModifierChain.Node node = provider.getNode().child;
        // childKindMask lets the walk be skipped entirely when no descendant carries a requested
        // kind bit.
        if (node == null || (node.childKindMask & mask) == 0) {
            return null;
        }
        ModifierChain.Node node2 = node;
        while (true) {
            if (node2 == null) {
                return null;
            }
            // This is checked before the match, so a node with bit 2 and a requested bit is not
            // returned.
            if ((node2.kindMask & 2) != 0) {
                return null;
            }
            if ((node2.kindMask & mask) != 0) {
                return node2;
            }
            node2 = node2.child;
        }
    }
}
