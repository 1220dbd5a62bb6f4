/*
 * Delegatable node that receives its LayoutCoordinates when it is attached.
 */
package layoutnode;

public interface NodeAttachListener extends androidx.compose.ui.node.DelegatableNode {
    void onNodeAttached(androidx.compose.ui.layout.LayoutCoordinates node);
}
