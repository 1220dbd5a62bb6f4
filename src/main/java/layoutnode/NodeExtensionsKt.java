package layoutnode;

import support.Preconditions;

public final class NodeExtensionsKt {

    // Only nodes that are currently attached get their layer invalidated.
    public static final void invalidateIfNeeded(InvalidatableNode node) {
        Preconditions.checkParameter(node, "<this>");
        // A detached node returns without looking up any coordinator or layer.
        if (node.getNode().attached) {
            NodeUtils.requireCoordinator(node, 1).invalidateLayer();
        }
    }
}
