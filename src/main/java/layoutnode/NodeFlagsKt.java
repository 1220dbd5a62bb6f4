/*
 * Reports whether a pointer input node's underlying Modifier.Node is currently attached.
 */
package layoutnode;

import support.Preconditions;

public final class NodeFlagsKt {
    public static final boolean isDirtyFlagSet(PointerInputNode pointerInputNode) {
        Preconditions.checkParameter(pointerInputNode, "<this>");
        return pointerInputNode.getNode().isAttached();
    }
}
