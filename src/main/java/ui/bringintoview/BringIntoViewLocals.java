/*
 * Defines the modifier local that BringIntoViewNode reads for its parent; its default comes from
 * NullParentFactory, whose G returns null, so with no provider the parent is null.
 */
package ui.bringintoview;

import ph.a_2;

public final class BringIntoViewLocals {
	public static final androidx.compose.ui.modifier.ProvidableModifierLocal<BringIntoViewParent> defaultParentLocal = m7.a_2.j(NullParentFactory.INSTANCE);

	public static final class NullParentFactory extends qh.l_2 implements a_2 {
		public static final NullParentFactory INSTANCE = new NullParentFactory();

		@Override
		public final BringIntoViewParent G() {
			return null;
		}

		public NullParentFactory() {
			super(0);
		}
	}

}
