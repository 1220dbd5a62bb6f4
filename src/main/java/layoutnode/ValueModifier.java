/*
 * Delegatable node that transforms a value using the given Density.
 */
package layoutnode;

import androidx.compose.ui.unit.Density;

public interface ValueModifier extends androidx.compose.ui.node.DelegatableNode {
    Object modifyValue(Density density, Object value);
}
