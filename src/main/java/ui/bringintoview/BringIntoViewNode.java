/*
 * Base modifier node that records its layout coordinates when placed and reads its parent again
 * from BringIntoViewLocals.defaultParentLocal each time modifier locals update. It keeps the
 * ViewRectRequester given at construction as a fixed default.
 */
package ui.bringintoview;

import androidx.compose.ui.layout.OnPlacedModifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.modifier.ModifierLocalConsumer;
import androidx.compose.ui.modifier.ModifierLocalReadScope;
import qh.k_2;

public abstract class BringIntoViewNode implements ModifierLocalConsumer, OnPlacedModifier {
	/**
	 * Null until onModifierLocalsUpdated runs, and null after that when no provider supplies a
	 * parent.
	 */
	public BringIntoViewParent parent;
	/**
	 * Null until the first onPlaced and replaced on each placement.
	 */
	public LayoutCoordinates coordinates;
	public final BringIntoViewParent defaultParent;

	// Coordinates are only reported while they are still attached.
	public final LayoutCoordinates getAttachedCoordinates() {
		LayoutCoordinates noValue = this.coordinates;
		if (noValue == null || !noValue.isAttached()) {
			return null;
		}
		return noValue;
	}

	@Override
	public final void onPlaced(LayoutCoordinates where) {
		k_2.g(where, "coordinates");
		this.coordinates = where;
	}

	@Override
	public final void onModifierLocalsUpdated(ModifierLocalReadScope local_read) {
		k_2.g(local_read, "scope");
		this.parent = (BringIntoViewParent) local_read.getCurrent(BringIntoViewLocals.defaultParentLocal);
	}

	public BringIntoViewNode(ViewRectRequester parent) {
		k_2.g(parent, "defaultParent");

		this.defaultParent = parent;
	}
}
