/*
 * Runs as a disposable effect: calls d on the parent's nodes with the node, then returns a
 * BringIntoViewDisposable for the same pair, whose dispose calls p on that collection.
 */
package ui.bringintoview;

import androidx.compose.runtime.DisposableEffectScope;
import qh.k_2;

public final class DisposableEffectLambda extends qh.l_2 implements ph.l_2 {
	public final RectRequester parent;
	public final DefaultBringIntoViewNode node;

	@Override
	public final Object invoke(Object where) {
		k_2.g((DisposableEffectScope) where, "$this$DisposableEffect");
		((RectRequesterImpl) this.parent).nodes.d(node);

		return new BringIntoViewDisposable(parent, node);
	}

	public DisposableEffectLambda(RectRequester parent, DefaultBringIntoViewNode node) {
		super(1);
		this.parent = parent;
		this.node = node;

	}
}
