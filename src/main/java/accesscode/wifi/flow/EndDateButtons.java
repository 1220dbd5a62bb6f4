/*
 * Button content for the end-date dialog. The first button, passed to b, gets the OK text once
 * validRangeEnd is non-zero and the next text while it is 0; the second, passed to a, gets the
 * cancel text. The body is skipped when Compose reports the receiver unchanged and skipping is
 * allowed.
 */
package accesscode.wifi.flow;

import kotlin.Unit;

import g0.c0_2$b;

import kotlin.jvm.functions.Function3;

import qh.Intrinsics;
import qh.Lambda;

public final class EndDateButtons extends Lambda implements Function3 {
	public final long validRangeEnd;

	public EndDateButtons(long iLongValue) {
		super(3);
		this.validRangeEnd = iLongValue;
	}

	@Override
	public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
		nf.c_2 buttons = (nf.c_2) receiver;
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
		int changed = ((Number) changedArg).intValue();
		Intrinsics.checkNotNullParameter(buttons, "$this$MaterialDialog");
		// If the caller left the receiver's change bits at 0 (unknown), they are filled in here: 4
		// when composer.changed sees a different receiver than last time, 2 when it is the same.
		if ((changed & 0xe) == 0) {
			changed |= composer.changed(buttons) ? 4 : 2;
		}
		if ((changed & 0x5b) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			c0_2$b composerKtMarker = g0.c0_2.a_5;
			String nextText = f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_next, composer);
			// The group keeps the slot layout identical whichever branch of the lookup runs; for
			// example validRangeEnd 0 yields nextText, any other value the OK text.
			composer.startReplaceableGroup(1708181745);
			String positiveText = this.validRangeEnd != 0L
					? f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_ok_uppercase, composer) : nextText;
			composer.endReplaceableGroup();
			buttons.b(positiveText, null, null, false, null, composer, changed << 15 & 0x70000 | 0x40000, 30);
			buttons.a(f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.global_cancel, composer), null, null, null, composer,
					changed << 12 & 0xe000 | 0x8000, 14);
		}
		return Unit.INSTANCE;
	}
}
