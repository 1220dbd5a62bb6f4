/*
 * Composes the modifier that supplies a RectTransformerNode for the ViewRectRequester from
 * f.c_2.D(composer). The node is remembered in the composition and rebuilt only when that
 * requester changes or nothing is remembered yet.
 */
package ui.bringintoview;

import d0.p0_2;
import androidx.compose.runtime.Composer;
import g0.c0_2;
import g0.c0_2$b;
import kotlin.jvm.functions.Function3;
import qh.k_2;
import androidx.compose.ui.Modifier;

public final class ParentModifierFactory extends qh.l_2 implements Function3 {
	public final RectTransformer parent;

	@Override
	public final Object invoke(Object composed, Object node, Object h) {
		Modifier composed1 = (Modifier) composed;
		Composer composer = (Composer) node;
		p0_2.b((Number) h, composed1, "$this$composed", composer, -852052847);
		c0_2$b marker = c0_2.a_5;
		final ViewRectRequester defaultParent = f.c_2.D(composer);
		composer.startReplaceableGroup(1157296644);
		boolean changed = composer.changed(defaultParent);
		Object nodeAppendix = composer.rememberedValue();
		if (changed || nodeAppendix == Composer.Companion.getEmpty()) {
			nodeAppendix = new RectTransformerNode(defaultParent);
			composer.updateRememberedValue(nodeAppendix);
		}
		composer.endReplaceableGroup();
		RectTransformerNode transformerNode = (RectTransformerNode) nodeAppendix;
		RectTransformer rectTransformer = this.parent;
		k_2.g(rectTransformer, "<set-?>");
		// Assigned on every composition, including when the remembered node is reused, so a new
		// transformer passed to this factory reaches the existing node without recreating it.
		transformerNode.transformer = rectTransformer;
		composer.endReplaceableGroup();
		return transformerNode;
	}

	public ParentModifierFactory(RectTransformer parent) {
		super(3);
		this.parent = parent;
	}
}
