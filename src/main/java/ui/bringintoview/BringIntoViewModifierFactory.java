/*
 * Composes the modifier that creates a DefaultBringIntoViewNode for the ViewRectRequester obtained
 * from f.c_2.D(composer). The node is remembered in the composition, keyed on that requester. When
 * the captured parent is a RectRequesterImpl, a DisposableEffectLambda is handed to t0_2.c, which
 * ties the node to that parent for as long as the effect lasts.
 */
package ui.bringintoview;

import d0.p0_2;
import androidx.compose.runtime.Composer;
import g0.c0_2;
import g0.c0_2$b;
import g0.t0_2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class BringIntoViewModifierFactory extends qh.l_2 implements Function3 {
	public final RectRequester parent;

	@Override
	public final Object invoke(Object composed, Object thisNode, Object h) {
		Modifier composed1 = (Modifier) composed;
		Composer composer = (Composer) thisNode;
		p0_2.b((Number) h, composed1, "$this$composed", composer, -992853993);
		c0_2$b marker = c0_2.a_5;
		final ViewRectRequester defaultParent = f.c_2.D(composer);
		composer.startReplaceableGroup(1157296644);
		boolean changed = composer.changed(defaultParent);
		Object bringIntoViewNode = composer.rememberedValue();
		// A new node is built only when the requester has changed or nothing is remembered yet;
		// otherwise recompositions reuse the same node.
		if (changed || bringIntoViewNode == Composer.Companion.getEmpty()) {
			bringIntoViewNode = new DefaultBringIntoViewNode(defaultParent);
			composer.updateRememberedValue(bringIntoViewNode);
		}
		composer.endReplaceableGroup();
		DefaultBringIntoViewNode node = (DefaultBringIntoViewNode) bringIntoViewNode;

		// Only the default requester keeps track of the nodes it serves.
		RectRequester localDefaultParent = this.parent;
		if (localDefaultParent instanceof RectRequesterImpl) {
			t0_2.c(localDefaultParent, new DisposableEffectLambda(localDefaultParent, node), composer);
		}

		composer.endReplaceableGroup();
		return node;
	}

	public BringIntoViewModifierFactory(RectRequester parent) {
		super(3);
		this.parent = parent;
	}
}
