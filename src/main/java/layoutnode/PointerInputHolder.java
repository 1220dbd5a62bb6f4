/*
 * Delegatable node that exposes a PointerInputFilter.
 */
package layoutnode;

import androidx.compose.ui.input.pointer.PointerInputFilter;

public interface PointerInputHolder extends androidx.compose.ui.node.DelegatableNode {
    PointerInputFilter getPointerInputFilter();
}
