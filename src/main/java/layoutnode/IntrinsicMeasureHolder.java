package layoutnode;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import layout.LayoutMeasurePolicy;

import state.StateFactory;

import support.Preconditions;

public final class IntrinsicMeasureHolder {
    public final LayoutTreeNode layoutNode;
    public final ParcelableSnapshotMutableState measurePolicy;

    /**
     * The policy state starts as null and must be set before any intrinsic query.
     */
    public IntrinsicMeasureHolder(LayoutTreeNode layoutNode) {
        Preconditions.checkParameter(layoutNode, "layoutNode");
        this.layoutNode = layoutNode;
        this.measurePolicy = StateFactory.createState(null);
    }

    /**
     * Reads the policy through snapshot state. It throws IllegalStateException while no policy has
     * been set, rather than returning null.
     */
    public final LayoutMeasurePolicy getMeasurePolicy() {
        ParcelableSnapshotMutableState parcelableSnapshotMutableState = this.measurePolicy;
        LayoutMeasurePolicy value = (LayoutMeasurePolicy) parcelableSnapshotMutableState.getValue();
        LayoutMeasurePolicy policy = value;
        if (value == null) {
            throw new IllegalStateException("Intrinsic size is queried but there is no measure policy in place.".toString());
        }
        return policy;
    }
}
