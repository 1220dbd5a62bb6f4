/*
 * When the disposable effect ends, calls p on the parent's nodes with the node; the parent must be
 * a RectRequesterImpl or the cast fails.
 */
package ui.bringintoview;

import androidx.compose.runtime.DisposableEffectResult;

public final class BringIntoViewDisposable implements DisposableEffectResult {
	public final RectRequester parent;
	public final DefaultBringIntoViewNode node;

	@Override
	public final void dispose() {
		((RectRequesterImpl) parent).nodes.p(node);
	}

	public BringIntoViewDisposable(RectRequester parent, DefaultBringIntoViewNode node) {

		this.parent = parent;
		this.node = node;
	}
}
