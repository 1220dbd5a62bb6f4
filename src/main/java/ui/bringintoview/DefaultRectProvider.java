package ui.bringintoview;

import j1.q_2;
import ph.a_2;
import v0.d_2;

public final class DefaultRectProvider extends qh.l_2 implements a_2<d_2> {
	public final d_2 rect;
	public final DefaultBringIntoViewNode node;

	@Override
	public Object G() {
		d_2 getRect = this.rect;
		Object object = getRect;
		if (getRect == null) {
			q_2 layoutCoordinate = node.getAttachedCoordinates();

			object = getRect;
			if (layoutCoordinate != null) {
				getRect = f.d_2.c(v0.c_2.b, f2.k_2.b(layoutCoordinate.a()));
				object = getRect;
			}
		}
		return object;
	}

	public DefaultRectProvider(d_2 rect, DefaultBringIntoViewNode node) {
		super(0);
		this.rect = rect;
		this.node = node;

	}
}
