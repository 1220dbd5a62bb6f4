/*
 * Supplies the rect to bring into view: the fixed rect if one was given, or else one built from
 * the node's attached coordinates.
 */
package ui.bringintoview;

import androidx.compose.ui.layout.LayoutCoordinates;
import ph.a_2;
import androidx.compose.ui.geometry.Rect;

public final class DefaultRectProvider extends qh.l_2 implements a_2 {
	public final Rect rect;
	public final DefaultBringIntoViewNode node;

	@Override
	public Object G() {
		Rect getRect = this.rect;
		Object object = getRect;
		if (getRect == null) {
			LayoutCoordinates layoutCoordinate = node.getAttachedCoordinates();

			object = getRect;
			// With no rect, and with coordinates that are missing or detached, G returns null,
			// which ViewRectRequester treats as nothing to show.
			if (layoutCoordinate != null) {
				getRect = f.d_2.c(v0.c_2.b, f2.k_2.b(bridges.ComposeJvm.coordinatesSize(layoutCoordinate)));
				object = getRect;
			}
		}
		return object;
	}

	public DefaultRectProvider(Rect rect, DefaultBringIntoViewNode node) {
		super(0);
		this.rect = rect;
		this.node = node;

	}
}
