/*
 * Keeps a LayoutNode's MeasurePolicy in snapshot state, starting as null, and hands it out when an
 * intrinsic size is queried.
 */
package layoutnode;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import androidx.compose.ui.layout.MeasurePolicy;

import state.StateFactory;

import support.Preconditions;

public final class IntrinsicMeasureHolder {
    public final androidx.compose.ui.node.LayoutNode layoutNode;
    public final ParcelableSnapshotMutableState measurePolicy;

    public IntrinsicMeasureHolder(androidx.compose.ui.node.LayoutNode layoutNode) {
        Preconditions.checkParameter(layoutNode, "layoutNode");
        this.layoutNode = layoutNode;
        this.measurePolicy = StateFactory.createState(null);
    }

    /**
     * The policy is read from the state each call rather than cached. While no policy has been
     * stored, the call throws IllegalStateException instead of returning null.
     */
    public final MeasurePolicy getMeasurePolicy() {
        ParcelableSnapshotMutableState parcelableSnapshotMutableState = this.measurePolicy;
        MeasurePolicy value = (MeasurePolicy) parcelableSnapshotMutableState.getValue();
        MeasurePolicy policy = value;
        if (value == null) {
            throw new IllegalStateException("Intrinsic size is queried but there is no measure policy in place.".toString());
        }
        return policy;
    }
}
