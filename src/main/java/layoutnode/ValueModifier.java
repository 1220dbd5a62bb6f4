package layoutnode;

import metrics.DensityScale;

public interface ValueModifier extends NodeProvider {
    /**
     * Receives a value with the current density and returns the value to use.
     */
    Object modifyValue(DensityScale density, Object value);
}
