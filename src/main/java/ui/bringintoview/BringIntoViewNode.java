package ui.bringintoview;

import j1.p0_2;
import j1.q_2;
import k1.d_2;
import k1.h_2;
import layoutnode.r0_2;
import qh.k_2;

/**
 * Base node that records its layout coordinates and reads its parent from the local scope.
 */
public abstract class BringIntoViewNode implements d_2, p0_2 {
	public BringIntoViewParent parent;
	public q_2 coordinates;
	public final BringIntoViewParent defaultParent;

	// Coordinates are only reported while they are still attached.
	public final q_2 getAttachedCoordinates() {
		q_2 noValue = this.coordinates;
		if (noValue == null || !noValue.o()) {
			return null;
		}
		return noValue;
	}

	@Override
	public final void o(r0_2 where) {
		k_2.g(where, "coordinates");
		this.coordinates = where;
	}

	@Override
	public final void y0(h_2 local_read) {
		k_2.g(local_read, "scope");
		// Replaced on every scope read; with no provided value the local's default gives null.
		this.parent = (BringIntoViewParent) local_read.a(BringIntoViewLocals.defaultParentLocal);
	}

	/**
	 * defaultParent is fixed at construction, apart from the parent read from the scope.
	 */
	public BringIntoViewNode(ViewRectRequester parent) {
		k_2.g(parent, "defaultParent");

		this.defaultParent = parent;
	}
}
